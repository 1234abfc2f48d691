/*
 * Shows a form whose button publishes the typed manufacturer text to the HomeViewModel shared by
 * the activity. ManufacturesFragment reads that value as its filter when it builds its list.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dravanix.databinding.FragmentFindDriverBinding
import com.dravanix.viewmodel.HomeViewModel

class FindDriverFragment : Fragment() {

    private lateinit var binding: FragmentFindDriverBinding
    /**
     * activityViewModels hands every fragment in the same activity one HomeViewModel, so values
     * posted here are seen by the other screens.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentFindDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnFind.setOnClickListener {
            // Empty input posts an empty string. postValue hands the value to the main thread
            // later, so observers do not get it during the click.
            viewModel.selectedManufacture.postValue(binding.etManufacture.text.toString())
        }
    }
}
