/*
 * Shows a pager of five theme previews and lets a subscriber save the page on screen as the
 * current theme. Each page change sets the toolbar title, which of the previous and next buttons
 * is enabled, and whether the choose button reads as already chosen. Pressing choose either opens
 * the pro dialog for non-subscribers or stores the page index in the user info, returns RESULT_OK
 * and closes. On every resume a banner is requested from AdMob, with Appodeal tried next and the
 * pro banner shown if both fail.
 */
package com.dravanix.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dravanix.App
import com.dravanix.R
import com.dravanix.billing.BillingHelper
import com.dravanix.databinding.ActivityThemesBinding
import com.dravanix.ui.dialog.ProDialog
import com.dravanix.ui.fragment.ThemeFragment
import com.google.android.gms.ads.MobileAds
import com.galronor.tracker.monetization.adtypes.AdmobBanner
import com.galronor.tracker.monetization.adtypes.AppodealBanner
import com.galronor.tracker.monetization.listeners.MonetizationAdListener

class ThemesActivity : BannerAppCompatActivity() {

    private lateinit var binding: ActivityThemesBinding
    /**
     * Only the size of this list is read here, as the page count and to find the last index; the
     * adapter creates its own fragment for each position.
     */
    private val fragmentsList =
        arrayListOf(ThemeFragment.newInstance(0), ThemeFragment.newInstance(1), ThemeFragment.newInstance(2), ThemeFragment.newInstance(3), ThemeFragment.newInstance(4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews runs, because initViews reads every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_themes)
        initViews()

        MobileAds.initialize(this)
    }

    private fun initViews() {
        setSupportActionBar(binding.topAppBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val adapter = ThemesPagesAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With five pages, position 0 disables previous and position 4 disables next,
                // since 4 equals 5 - 1.
                binding.ibPrev.isEnabled = position != 0
                binding.ibNext.isEnabled = position != fragmentsList.size - 1
                // Positions 0 to 3 map to named colours; any other position, which here can only
                // be 4, gets the white title.
                when (position) {
                    0 -> supportActionBar?.title = getString(R.string.sky_blue)
                    1 -> supportActionBar?.title = getString(R.string.purple)
                    2 -> supportActionBar?.title = getString(R.string.turquoise)
                    3 -> supportActionBar?.title = getString(R.string.orange)
                    else -> supportActionBar?.title = getString(R.string.white)
                }

                // When the shown page equals the saved theme index, the button reads chosen and is
                // marked not clickable.
                binding.btnChoose.text = if (App.userInfo().currentTheme == position) getString(R.string.choosen) else getString(R.string.choose)
                binding.btnChoose.isClickable = App.userInfo().currentTheme != position
            }
        })
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.btnChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Non-subscribers only get the pro dialog; the saved theme stays unchanged and the
                // activity stays open.
                if (!BillingHelper.isSubscriber()) {
                    ProDialog.newInstance().show(supportFragmentManager, null)
                    return
                }

                // The page index itself is stored as the theme value, so page order must match the
                // numbering that currentTheme uses elsewhere.
                App.userInfo().currentTheme = binding.viewPager.currentItem
                App.userInfo().save()
                // RESULT_OK tells the calling screen that a theme was saved.
                setResult(RESULT_OK)
                finish()
            }
        })

        binding.ibNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (binding.viewPager.currentItem) {
                    // Only pages 0 to 3 move forward, so pressing next on page 4 does nothing.
                    0, 1, 2, 3 -> binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                }

            }
        })
        binding.ibPrev.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (binding.viewPager.currentItem) {
                    // Only pages 1 to 4 move back; on page 0 the else branch changes nothing.
                    1, 2, 3, 4 -> binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
                    else -> {
                        fragmentsList.size
                    }
                }

            }
        })
        // Opens the pager on the saved theme, using its stored index directly as the page
        // position.
        binding.viewPager.setCurrentItem(App.userInfo().currentTheme)
    }

    inner class ThemesPagesAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragmentsList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets a new ThemeFragment built only from its position.
            return ThemeFragment.newInstance(position)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow closes the screen, and the item is still passed on to the
            // superclass.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        checkBanner()
    }

    private fun checkBanner() {
        // needRefreshBanner comes from the base activity; when it returns false, the banner views
        // keep whatever state they already had.
        if (!needRefreshBanner()) {
            return
        }
        // All three banner views are hidden first, so subscribers and users who have not finished
        // the tutorial see no banner.
        binding.ibProBanner.visibility = View.GONE
        binding.flBanner.visibility = View.GONE
        binding.appodealBannerView.visibility = View.GONE

        if (!BillingHelper.isSubscriber() && App.userInfo().tutorialFinish) {
            AdmobBanner.show(binding.flBanner, "ca-app-pub-0000000000000000/0000000000", null, object : MonetizationAdListener {
                override fun onSuccess() {
                    binding.ibProBanner.visibility = View.GONE
                    binding.flBanner.visibility = View.VISIBLE
                }

                // Falls back to an Appodeal banner when the AdMob one fails
                override fun onError() {
                    // The user's personalizedAd setting is passed to the Appodeal request.
                    AppodealBanner.show(this@ThemesActivity, binding.appodealBannerView, false, App.userInfo().personalizedAd, object : MonetizationAdListener {
                        override fun onSuccess() {
                            binding.ibProBanner.visibility = View.GONE
                            binding.flBanner.visibility = View.VISIBLE
                        }

                        override fun onError() {
                            // When both ad networks fail, the pro upsell banner takes the banner
                            // slot.
                            binding.ibProBanner.visibility = View.VISIBLE
                            binding.flBanner.visibility = View.GONE
                        }

                    })
                }
            })
        }
    }
}
