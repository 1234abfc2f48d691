/*
 * Builds the settings screen by reading stored user info and billing state in init to decide which
 * rows show, then wiring taps in initListeners. The support and rate rows only post to the shared
 * HomeViewModel, leaving navigation to whoever observes it, while the remaining rows open web
 * pages through openUrl. The personalization checkbox writes its state back to user info.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dravanix.App
import com.dravanix.billing.BillingHelper
import com.dravanix.databinding.FragmentSettingsBinding
import com.dravanix.utils.openUrl
import com.dravanix.viewmodel.HomeViewModel

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    private val viewModel: HomeViewModel by activityViewModels()

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {

        // The rate card disappears once alreadyRate is true, which RateAppFragment sets only for
        // ratings of four or more.
        binding.cvRateApp.visibility = if (App.userInfo().alreadyRate) View.GONE else View.VISIBLE
        binding.cbPersonalize.isChecked = App.userInfo().personalizedAd
        // Subscribers never see the personalized ad row.
        binding.llPersonalizeAd.visibility = if (BillingHelper.isSubscriber()) View.GONE else View.VISIBLE

        // The checkbox is given its stored state before its listener exists, so that assignment
        // triggers no save.
        initListeners()
    }

    private fun initListeners() {
        binding.cvSupport.setOnClickListener { viewModel.selectSupport.postValue(true) }
        binding.cvRateApp.setOnClickListener { viewModel.selectRate.postValue(true) }
        binding.cvSite.setOnClickListener { openUrl(requireActivity(), "https://app-site.example/") }
        binding.cvTerms.setOnClickListener { openUrl(requireActivity(), "https://app-site.example/terms.php") }
        binding.cvPP.setOnClickListener { openUrl(requireActivity(), "https://app-site.example/PrivacyPolicy.php") }

        // Each toggle updates user info and saves it at once.
        binding.cbPersonalize.setOnCheckedChangeListener { _, isChecked ->
            App.userInfo().personalizedAd = isChecked
            App.userInfo().save()
        }
    }
}
