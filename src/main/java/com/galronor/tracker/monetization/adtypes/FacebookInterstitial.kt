/*
 * Keeps one Facebook Audience Network interstitial in a shared field and shows it when it is
 * loaded and the rate limit allows. preload creates and loads a new ad unless the held one is
 * already loaded, and can show it as soon as it loads. Once an ad is displayed, the field is
 * cleared and preload runs again to fetch the next one. show never loads anything: it displays a
 * loaded ad and reports success, or it reports an error, which Interstitial uses to fall back to
 * Appodeal.
 */
package com.galronor.tracker.monetization.adtypes

import androidx.fragment.app.FragmentActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.galronor.tracker.monetization.utils.Constants

object FacebookInterstitial {

    /**
     * Shared by show, preload and the load listener. It is null before the first preload and after
     * an ad is displayed.
     */
    @JvmStatic
    var facebookInterstitial: InterstitialAd? = null

    @JvmStatic
    fun show(
        activity: FragmentActivity?,
        testMode: Boolean?,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // Within the delay nothing is called, not even onError, so Interstitial does not fall back
        // either.
        activity?.let {
            // Interstitials are shown at most once every two minutes
            if (System.currentTimeMillis() - activity.getPref().getLong(
                    Constants.LibPref.LAST_INTER_TIME,
                    0
                ) > Constants.INTER_DELAY
            ) {

                facebookInterstitial?.let {
                    // Only a loaded ad is shown. One that is still loading or failed falls through
                    // to onError.
                    if (it.isAdLoaded) {
                        activity.getPref().getString(Constants.LibPref.FB_TEST_KEY, "")?.let { key ->
                            if (testMode == true) {
                                // The test device is registered from the stored key only when
                                // testMode is true.
                                AdSettings.addTestDevice(key)
                            }
                        }
                        facebookInterstitial?.show()
                        // onSuccess follows show() immediately, without waiting for a display
                        // callback. This path does not write LAST_INTER_TIME.
                        monetizationAdListener?.onSuccess()
                        // Returning skips the onError below.
                        return
                    }
                }
                monetizationAdListener?.onError()
            }
        }
    }

    @JvmStatic
    fun preload(
        activity: FragmentActivity?,
        testMode: Boolean?,
        show: Boolean?,
        monetizationAdListener: MonetizationAdListener?
    ) {
        activity?.let {
            val interKey = activity.getPref().getString(Constants.LibPref.FB_INTER_KEY, "")
            val testKey = activity.getPref().getString(Constants.LibPref.FB_TEST_KEY, "")

            if (testMode == true) {
                AdSettings.addTestDevice(testKey)
            }
            // Without a stored interstitial key nothing is loaded, and onError lets Interstitial
            // try Appodeal instead.
            if (interKey != null && interKey.isNotEmpty()) {
                facebookInterstitial?.let {
                    if (it.isAdLoaded) {
                        return
                    }
                }

                // The old ad is destroyed before the field is replaced. The destroy call is
                // skipped when the field is null.
                facebookInterstitial?.destroy()
                facebookInterstitial = InterstitialAd(activity, interKey)

                val interstitialListener: InterstitialAdListener =
                    object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad) {
                            // Clearing the field first makes the nested preload build a new ad
                            // instead of checking the displayed one. The nested call passes show
                            // as false.
                            facebookInterstitial = null
                            preload(activity, testMode, false, monetizationAdListener)
                        }

                        override fun onInterstitialDismissed(ad: Ad) {
                            // Only the dismissed ad is destroyed. By this point the field holds
                            // the next ad or null.
                            ad.destroy()
                        }

                        override fun onError(ad: Ad, adError: AdError) {
                            monetizationAdListener?.onError()
                        }

                        override fun onAdLoaded(ad: Ad) {
                            // onSuccess fires on every load, even when show is false, so preload
                            // callers also learn when an ad is ready.
                            monetizationAdListener?.onSuccess()
                            if (show == true) {
                                facebookInterstitial?.show()
                            }
                        }

                        override fun onAdClicked(ad: Ad) {
                        }

                        override fun onLoggingImpression(ad: Ad) {
                        }
                    }
                // The field was assigned just above, so the config is built on a non-null ad.
                facebookInterstitial?.loadAd(
                    facebookInterstitial?.buildLoadAdConfig()!!.withAdListener(
                        interstitialListener
                    ).build()
                )
            } else {
                monetizationAdListener?.onError()
            }
        }
    }
}
