/*
 * Manages one AdMob interstitial held across calls. show enforces a minimum gap since the last
 * opened ad, then shows a ready ad or loads one to show on arrival. preload fetches one without
 * duplicating a pending request. load reads the unit key from preferences and wires the callbacks:
 * opening an ad stores the time the gap is measured from, and closing it clears the ad and
 * preloads the next.
 */
package com.galronor.tracker.monetization.adtypes

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.galronor.tracker.monetization.utils.Constants
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object AdmobInterstitial {

    /**
     * Replaced on every load and set to null when an ad closes.
     */
    private var admobInterstitial: InterstitialAd? = null

    @JvmStatic
    fun show(
        activity: FragmentActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // A null activity does nothing. When the gap has not passed, the listener is not called
        // either.
        activity?.let {
            // Interstitials are shown at most once every Constants.INTER_DELAY
            if (System.currentTimeMillis() - activity.getPref().getLong(
                    Constants.LibPref.LAST_INTER_TIME,
                    0
                ) > Constants.INTER_DELAY
            ) {
                // A ready ad is shown at once and reported as success. Otherwise a load is started
                // that shows the ad when it arrives.
                admobInterstitial?.let { ad ->
                    if (ad.isLoaded) {
                        ad.show()
                        monetizationAdListener?.onSuccess()
                        return
                    }
                }
                load(activity, testMode, isPersonalized, true, monetizationAdListener)
            }
        }
    }

    @JvmStatic
    fun preload(
        activity: FragmentActivity?,
        testMode: Boolean,
        show: Boolean?,
        monetizationAdListener: MonetizationAdListener?,
        isPersonalized: Boolean
    ) {
        activity?.let {
            admobInterstitial?.let { ad ->
                if (ad.isLoaded || ad.isLoading) {
                    return
                }
            }
            // A null show flag is treated as false.
            load(activity, testMode, isPersonalized, show == true, monetizationAdListener)
        }
    }

    private fun load(
        activity: FragmentActivity,
        testMode: Boolean,
        isPersonalized: Boolean,
        show: Boolean,
        monetizationAdListener: MonetizationAdListener?
    ) {
        val interKey = activity.getPref().getString(Constants.LibPref.ADMOB_INTER_KEY, "")
        // A missing or empty unit key reports an error without creating an ad.
        if (interKey.isNullOrEmpty()) {
            monetizationAdListener?.onError()
            return
        }
        // Registers the emulator as a test device; the configuration is global to MobileAds.
        if (testMode) {
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf(AdRequest.DEVICE_ID_EMULATOR))
                    .build()
            )
        }
        val ad = InterstitialAd(activity)
        ad.adUnitId = interKey
        ad.adListener = object : AdListener() {
            override fun onAdLoaded() {
                monetizationAdListener?.onSuccess()
                if (show) {
                    ad.show()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                monetizationAdListener?.onError()
            }

            // The time is stored when the ad opens, not when it is requested, so failed loads do
            // not start the gap.
            override fun onAdOpened() {
                activity.getPref().edit()
                    .putLong(Constants.LibPref.LAST_INTER_TIME, System.currentTimeMillis())
                    .apply()
            }

            override fun onAdClosed() {
                // The next ad is preloaded without showing and without a listener, keeping the
                // same personalization choice. AdsTest checks that the reload also carries npa.
                admobInterstitial = null
                preload(activity, testMode, false, null, isPersonalized)
            }
        }
        // Stored before loadAd, so a preload arriving meanwhile sees isLoading and stops.
        admobInterstitial = ad
        val request = AdRequest.Builder()
        // npa set to 1 in the AdMob adapter extras asks for non-personalized ads.
        if (!isPersonalized) {
            request.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") })
        }
        ad.loadAd(request.build())
    }
}
