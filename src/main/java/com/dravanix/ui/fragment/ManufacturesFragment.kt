/*
 * Lists manufacturers from the current target drivers in a RecyclerView, filtered by the text
 * stored earlier in selectedManufacture. On a row click it turns the adapter position back into an
 * index into the full devs list and posts it to the shared HomeViewModel.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravanix.databinding.FragmentManufacturesBinding
import com.dravanix.ui.adapter.ManufactureAdapter
import com.dravanix.viewmodel.HomeViewModel

class ManufacturesFragment : Fragment(), ManufactureAdapter.ManufactureListener {

    private lateinit var binding: FragmentManufacturesBinding
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Built once with the fragment, not the view, so the same adapter is reattached when the view
     * is recreated.
     */
    private val adapter = ManufactureAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentManufacturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvManufactures.layoutManager = LinearLayoutManager(requireContext())
        binding.rvManufactures.adapter = adapter
        // Nothing is shown until targetDrivers has a value. A missing manufacture filter is passed
        // as an empty string.
        viewModel.targetDrivers.value?.devs?.let {
            adapter.show(it, viewModel.selectedManufacture.value ?: "")
        }
    }

    override fun onManufactureClick(position: Int) {
        // Clicks are ignored while no drivers are loaded.
        val devs = viewModel.targetDrivers.value?.devs ?: return
        // DriverListFragment читает индекс производителя в devs, а не строку отфильтрованного списка
        val manufacture = adapter.manufactureItems[position]
        // Matching by identity finds the exact object shown, even when devs holds equal entries.
        // For example, if filtered row 0 is the fourth entry of devs, 3 is posted. No match gives
        // -1.
        viewModel.selectedManufacturePosition.postValue(devs.indexOfFirst { it === manufacture })
    }
}
