/*
 * Puts a fresh AdMob banner into a container, replacing any previous one, and reports the load
 * result to an optional listener.
 */
package com.galronor.tracker.monetization.adtypes

import android.widget.FrameLayout
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object AdmobBanner {

    @JvmStatic
    fun show(
        container: FrameLayout,
        adUnitId: String,
        adSize: AdSize?,
        monetizationAdListener: MonetizationAdListener?
    ) {
        val adView = AdView(container.context)
        adView.adUnitId = adUnitId
        // A null size falls back to the standard banner size.
        adView.adSize = adSize ?: AdSize.BANNER
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                monetizationAdListener?.onSuccess()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                monetizationAdListener?.onError()
            }
        }
        (container.getChildAt(0) as? AdView)?.destroy()
        // After a previous AdView is destroyed, all children are removed, so the container holds
        // only the new banner, the one a later call finds at index 0.
        container.removeAllViews()
        container.addView(adView)
        // The request starts only after the view is attached to the container.
        adView.loadAd(AdRequest.Builder().build())
    }
}
