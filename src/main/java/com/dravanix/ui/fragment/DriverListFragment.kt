/*
 * Shows the drivers of the manufacturer that is selected in the activity-scoped HomeViewModel,
 * which this fragment shares with other screens of the same activity. It reads targetDrivers and
 * selectedManufacturePosition once, when its view is created, and hands that manufacturer's driver
 * list to DriverAdapter. The adapter reports row taps and share taps back here. Each one opens or
 * shares the driver's link, and a driver with no link is ignored.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravanix.databinding.FragmentDriverListBinding
import com.dravanix.model.Drivers
import com.dravanix.ui.adapter.DriverAdapter
import com.dravanix.utils.openUrl
import com.dravanix.utils.shareUrl
import com.dravanix.viewmodel.HomeViewModel

class DriverListFragment : Fragment(), View.OnClickListener, DriverAdapter.DriverListener {

    private lateinit var binding: FragmentDriverListBinding

    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Created together with the fragment and given the fragment itself as its listener, so the
     * callbacks below receive the adapter's positions.
     */
    private val adapter = DriverAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDriverListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    private fun init() {
        binding.rvDrivers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDrivers.adapter = adapter
        try {
            // The position indexes devs directly. For example, a position of 2 shows
            // drivers.devs[2].drivers. A failed cast, a null devs list or an index out of range
            // ends up in the catch below.
            val drivers: Drivers = viewModel.targetDrivers.value as Drivers
            viewModel.selectedManufacturePosition.value?.let {
                drivers.devs!![it].drivers?.let { driverItems -> adapter.show(driverItems) }
            }
        } catch (e: Exception) {
            // Missing data leaves the list empty
        }
        initListeners()
    }

    override fun onDriverClick(position: Int) {
        // The position is looked up in the adapter's own list, which is the same list that
        // produced the row that was tapped.
        adapter.driversItems[position].link?.let {
            openUrl(
                requireActivity(),
                it
            )
        }
    }

    override fun onDriverShare(position: Int) {
        adapter.driversItems[position].link?.let {
            shareUrl(
                requireActivity(),
                it
            )
        }
    }

    private fun initListeners() {

    }

    companion object {
        fun newInstance(): DriverListFragment {
            return DriverListFragment()
        }
    }
}
