/*
 * Shows the home screen's three connection cards. Tapping one posts a numeric driver type into the
 * activity-scoped HomeViewModel, where code watching selectedDriverType can react.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dravanix.databinding.FragmentHomeBinding
import com.dravanix.viewmodel.HomeViewModel

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the activity, so the type posted here lands in the same HomeViewModel the other
     * fragments read.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 2 - USB, 1 - Wi-Fi, 0 - Bluetooth
        binding.cvUsb.setOnClickListener { viewModel.selectedDriverType.postValue(2) }
        binding.cvWifi.setOnClickListener { viewModel.selectedDriverType.postValue(1) }
        binding.cvBluetooth.setOnClickListener { viewModel.selectedDriverType.postValue(0) }
    }
}
