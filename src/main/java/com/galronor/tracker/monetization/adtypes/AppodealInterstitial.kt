/*
 * Shows an Appodeal interstitial when the rate limit in the library preferences allows, and
 * prepares the next one. When Appodeal can already show an interstitial, show displays it.
 * Otherwise show initializes Appodeal for interstitials and installs callbacks that display the ad
 * as soon as it loads. Both paths write LAST_INTER_TIME after showing, so another call within
 * INTER_DELAY does nothing. preload only initializes and never displays. The callbacks from show
 * stay registered until an ad is shown, so they also receive loads started by preload.
 */
package com.galronor.tracker.monetization.adtypes

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.galronor.tracker.monetization.utils.Constants

object AppodealInterstitial {
    @JvmStatic
    fun show(
        activity: FragmentActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // A null activity makes the whole call do nothing, and the listener gets no callback.
        activity?.let {
            // Interstitials are shown at most once every two minutes
            if (System.currentTimeMillis() - activity.getPref().getLong(
                    Constants.LibPref.LAST_INTER_TIME,
                    0
                ) > Constants.INTER_DELAY
            ) {
                // Only the initialize branch uses the key. The branch that can show at once
                // ignores it.
                it.getPref().getString(Constants.LibPref.APPODEAL_KEY, "")?.let { appKey ->
                    if (Appodeal.canShow(Appodeal.INTERSTITIAL)) {
                        // On this immediate path the caller's listener gets no callback at all.
                        Appodeal.show(activity, Appodeal.INTERSTITIAL)
                        // Interstitial.preload tries Facebook first and only re-initializes
                        // Appodeal if Facebook reports an error. It passes show as false, so
                        // nothing is displayed by itself.
                        Interstitial.preload(activity, testMode, isPersonalized, false, null)
                        // The timestamp is written right after show is requested, not in a shown
                        // callback, so the delay starts even if the display then fails.
                        activity.getPref().edit()
                            .putLong(Constants.LibPref.LAST_INTER_TIME, System.currentTimeMillis())
                            .apply()
                    } else {
                        // Initializing for INTERSTITIAL starts the load. The callbacks set below
                        // decide what happens when it finishes.
                        Appodeal.initialize(
                            activity,
                            appKey,
                            Appodeal.INTERSTITIAL,
                            isPersonalized
                        )
                        Appodeal.setTesting(testMode)
                        // This replaces any interstitial callbacks registered earlier, including
                        // those from a previous show call.
                        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
                            // Any load, precached or not, is displayed at once and the rate-limit
                            // time is recorded.
                            override fun onInterstitialLoaded(isPrecache: Boolean) {
                                Appodeal.show(activity, Appodeal.INTERSTITIAL)
                                activity.getPref().edit()
                                    .putLong(
                                        Constants.LibPref.LAST_INTER_TIME,
                                        System.currentTimeMillis()
                                    )
                                    .apply()
                            }

                            // When Interstitial.show is the caller, this listener is null, so load
                            // failures go unreported.
                            override fun onInterstitialFailedToLoad() {
                                monetizationAdListener?.onError()
                            }

                            override fun onInterstitialShown() {
                                // This request is served: the next preload's ad must not show by itself
                                Appodeal.setInterstitialCallbacks(null)
                                // Success is reported only once the ad is actually shown, unlike
                                // the immediate path above.
                                monetizationAdListener?.onSuccess()
                                // Starts fetching the next ad. The callbacks were cleared just
                                // before, so an Appodeal load here is not shown by itself.
                                Interstitial.preload(activity, testMode, isPersonalized, false, null)
                            }

                            override fun onInterstitialShowFailed() {
                                // Show failures are reported the same way as load failures.
                                monetizationAdListener?.onError()
                            }

                            override fun onInterstitialClicked() {
                            }

                            override fun onInterstitialClosed() {
                            }

                            override fun onInterstitialExpired() {
                                Log.d("M_TAG", "onInterstitialExpired")
                            }

                        })
                    }
                }
            }
        }

    }

    /**
     * Starts an Appodeal interstitial load unless one is already showable. It skips the rate
     * limit, registers no callbacks and reports nothing, so whatever callbacks are currently set
     * handle the result.
     */
    @JvmStatic
    fun preload(activity: FragmentActivity?, testMode: Boolean, isPersonalized: Boolean) {
        activity?.let {
            it.getPref().getString(Constants.LibPref.APPODEAL_KEY, "")?.let { appKey ->
                if (Appodeal.canShow(Appodeal.INTERSTITIAL)) return
                else {
                    Appodeal.initialize(activity, appKey, Appodeal.INTERSTITIAL, isPersonalized)
                    Appodeal.setTesting(testMode)
                }
            }
        }
    }
}
