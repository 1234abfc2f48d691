/*
 * Shows an Appodeal banner in a given BannerView. It uses the app key from the library
 * preferences. If a banner is already loaded it is shown at once. Otherwise the callbacks are
 * registered, the SDK is initialized, and the banner is cached so the callbacks can show it or
 * hide the view when loading fails.
 */
package com.galronor.tracker.monetization.adtypes

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks
import com.appodeal.ads.BannerView
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.galronor.tracker.monetization.utils.Constants

object AppodealBanner {

    @JvmStatic
    fun show(
        activity: FragmentActivity?,
        bannerView: BannerView,
        canBeRefresh: Boolean,
        isPersonalized: Boolean,
        listener: MonetizationAdListener?
    ) {
        activity?.let {
            it.getPref().getString(Constants.LibPref.APPODEAL_KEY, "")?.let { appKey ->
                Appodeal.setBannerViewId(bannerView.id)
                // A ready banner is shown and reported without initializing again or replacing the
                // callbacks.
                if (Appodeal.isLoaded(Appodeal.BANNER_VIEW)) {
                    bannerView.visibility = View.VISIBLE
                    Appodeal.show(activity, Appodeal.BANNER_VIEW)
                    listener?.onSuccess()
                    return
                }
                // A refreshing banner caches itself again; otherwise one banner is cached
                Appodeal.setAutoCache(Appodeal.BANNER_VIEW, canBeRefresh)
                // Set before initialize and cache, so they are in place when loading starts.
                Appodeal.setBannerCallbacks(object : BannerCallbacks {
                    override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
                        bannerView.visibility = View.VISIBLE
                        Appodeal.show(activity, Appodeal.BANNER_VIEW)
                        listener?.onSuccess()
                    }

                    // Hiding the view on failure leaves room for other banner content.
                    override fun onBannerFailedToLoad() {
                        bannerView.visibility = View.GONE
                        listener?.onError()
                    }

                    override fun onBannerShown() {
                    }

                    // Failure to show reports an error but leaves the view's visibility as it was.
                    override fun onBannerShowFailed() {
                        listener?.onError()
                    }

                    override fun onBannerClicked() {
                    }

                    override fun onBannerExpired() {
                    }
                })
                // isPersonalized is passed as the consent argument.
                Appodeal.initialize(activity, appKey, Appodeal.BANNER_VIEW, isPersonalized)
                // Without auto caching nothing would be requested, so exactly one banner is cached
                // here.
                if (!canBeRefresh) {
                    Appodeal.cache(activity, Appodeal.BANNER_VIEW)
                }
            }
        }
    }
}
