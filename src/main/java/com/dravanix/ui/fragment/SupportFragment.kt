/*
 * Shows a support page with two buttons: one opens an email to support, the other leaves the page
 * the way the system back action does.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravanix.databinding.FragmentSupportBinding
import com.dravanix.utils.writeToSupport

class SupportFragment : Fragment() {

    private lateinit var binding: FragmentSupportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // writeToSupport builds a mailto intent with the support address and the app name as
        // subject.
        binding.btnWrite.setOnClickListener { writeToSupport(requireActivity()) }
        // Routes through the activity's back handling, so the previous screen comes back as if
        // Back were pressed.
        binding.btnHome.setOnClickListener { requireActivity().onBackPressed() }
    }
}
