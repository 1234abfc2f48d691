/*
 * Sets whether the pro banner button or the banner frame is visible once an ad attempt reports
 * back. Success shows the frame and hides the button. An error starts one more AppodealBanner.show
 * on the activity's banner view, with refresh off and personalization taken from the user's
 * setting.
 */
package com.dravanix.ui.activity

import android.view.View
import com.dravanix.App
import com.galronor.tracker.monetization.adtypes.AppodealBanner
import com.galronor.tracker.monetization.listeners.MonetizationAdListener

class MainActivityCheckBannerClosure(
    private val activity: MainActivity
): MonetizationAdListener {
    override fun onError() {
        AppodealBanner.show(
            activity = activity,
            bannerView = activity.binding.appodealBannerView,
            canBeRefresh = false,
            isPersonalized = App.userInfo().personalizedAd,
            listener = object : MonetizationAdListener {
                // Only if this second attempt also fails does the pro button take the banner
                // frame's place.
                override fun onError() {
                    activity.binding.ibProBanner.visibility = View.VISIBLE
                    activity.binding.flBanner.visibility = View.GONE
                }

                override fun onSuccess() {
                    activity.binding.ibProBanner.visibility = View.GONE
                    activity.binding.flBanner.visibility = View.VISIBLE
                }
            })
    }

    override fun onSuccess() {
        activity.binding.ibProBanner.visibility = View.GONE
        activity.binding.flBanner.visibility = View.VISIBLE
    }
}
