/*
 * Shows the tutorial page. Its begin button marks the tutorial finished in the activity-scoped
 * TutorialViewModel, which the host can observe.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dravanix.databinding.FragmentTutorialBinding
import com.dravanix.viewmodel.TutorialViewModel

class TutorialFragment : Fragment() {

    private lateinit var binding: FragmentTutorialBinding
    /**
     * Shared with the activity, so the flag set here reaches whoever observes the same
     * TutorialViewModel.
     */
    private val viewModel: TutorialViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tests show this tap saving tutorialFinish and moving to the home screen.
        binding.btnBegin.setOnClickListener { viewModel.tutorialFinished.postValue(true) }
    }
}
