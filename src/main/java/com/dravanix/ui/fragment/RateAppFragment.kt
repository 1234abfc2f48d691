/*
 * Shows a five-star rating picker whose current choice lives in rateValue and is redrawn by
 * redrawStar on each star tap, then routes the rate button by that choice. Ratings of four or more
 * set and save the alreadyRate flag before calling rateApp, while lower ratings call
 * writeToSupport instead. Either way the activity-scoped HomeViewModel is told to select home
 * afterwards. The binding is created in onCreateView, so every listener wired in onViewCreated
 * relies on that call having run first.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dravanix.App
import com.dravanix.R
import com.dravanix.databinding.FragmentRateappBinding
import com.dravanix.utils.rateApp
import com.dravanix.utils.writeToSupport
import com.dravanix.viewmodel.HomeViewModel

class RateAppFragment : Fragment() {

    private lateinit var binding: FragmentRateappBinding
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Starting at 4 means the picker opens with four filled stars, and pressing the rate button
     * without touching a star takes the store branch.
     */
    private var rateValue = 4

    companion object {

        fun newInstance(): RateAppFragment {
            return RateAppFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentRateappBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The home button goes through the activity's back handling rather than posting to the
        // shared view model.
        binding.btnHome.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnRate.setOnClickListener {
            // High ratings go to the store, low ones to support
            if (rateValue >= 4) {
                // Only this branch sets the flag, so after a low rating SettingsFragment still
                // shows its rate card.
                App.userInfo().alreadyRate = true
                App.userInfo().save()

                rateApp(requireActivity())
            } else {
                writeToSupport(requireActivity())
            }
            // Posted after both branches, so the screen leaves for home whichever way the rating
            // went.
            viewModel.selectHome.postValue(true)
        }

        // Draws the initial value of 4 before any tap.
        redrawStar(rateValue)
        binding.ivStar1.setOnClickListener { redrawStar(1) }
        binding.ivStar2.setOnClickListener { redrawStar(2) }
        binding.ivStar3.setOnClickListener { redrawStar(3) }
        binding.ivStar4.setOnClickListener { redrawStar(4) }
        binding.ivStar5.setOnClickListener { redrawStar(5) }
    }

    /**
     * Clears all five stars and then fills stars 1 through value, so value 3 fills ivStar1 to
     * ivStar3 and leaves 4 and 5 empty. Clearing first is what empties stars when the rating
     * drops, say from 5 to 2. A value outside 1 to 5 matches no branch, leaving every star empty
     * while still being stored in rateValue.
     */
    private fun redrawStar(value: Int) {
        rateValue = value
        binding.ivStar1.setImageResource(R.drawable.star)
        binding.ivStar2.setImageResource(R.drawable.star)
        binding.ivStar3.setImageResource(R.drawable.star)
        binding.ivStar4.setImageResource(R.drawable.star)
        binding.ivStar5.setImageResource(R.drawable.star)

        when (rateValue) {
            1 -> {
                binding.ivStar1.setImageResource(R.drawable.star_full)
            }
            2 -> {
                binding.ivStar1.setImageResource(R.drawable.star_full)
                binding.ivStar2.setImageResource(R.drawable.star_full)
            }
            3 -> {
                binding.ivStar1.setImageResource(R.drawable.star_full)
                binding.ivStar2.setImageResource(R.drawable.star_full)
                binding.ivStar3.setImageResource(R.drawable.star_full)
            }
            4 -> {
                binding.ivStar1.setImageResource(R.drawable.star_full)
                binding.ivStar2.setImageResource(R.drawable.star_full)
                binding.ivStar3.setImageResource(R.drawable.star_full)
                binding.ivStar4.setImageResource(R.drawable.star_full)
            }
            5 -> {
                binding.ivStar1.setImageResource(R.drawable.star_full)
                binding.ivStar2.setImageResource(R.drawable.star_full)
                binding.ivStar3.setImageResource(R.drawable.star_full)
                binding.ivStar4.setImageResource(R.drawable.star_full)
                binding.ivStar5.setImageResource(R.drawable.star_full)
            }
        }
    }
}
