/*
 * Fills a container supplied by the caller with one Appodeal native ad, built from the
 * include_native_ads layout. show renders at once when a native ad is both showable and loaded.
 * Otherwise it initializes Appodeal for natives with auto-caching off, registers callbacks and
 * requests one cache, and the loaded callback does the rendering. Both paths use showAd, which
 * takes a single ad, binds its text, media, icon, provider, rating and age views, registers the ad
 * and replaces the container's children. The listener only hears about failures.
 */
package com.galronor.tracker.monetization.adtypes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeAdView
import com.appodeal.ads.NativeCallbacks
import com.appodeal.ads.NativeIconView
import com.appodeal.ads.NativeMediaView
import com.galronor.tracker.monetization.R
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.galronor.tracker.monetization.utils.Constants

object AppodealNative {

    @JvmStatic
    fun show(
        activity: AppCompatActivity?,
        root: ViewGroup,
        testMode: Boolean,
        isPersonalized: Boolean,
        monetizationAdListener: MonetizationAdListener?
    ) {
        activity?.let {
            activity.getPref().getString(Constants.LibPref.APPODEAL_KEY, "")?.let { appKey ->
                if (Appodeal.canShow(Appodeal.NATIVE) && Appodeal.isLoaded(Appodeal.NATIVE)) {
                    Appodeal.setTesting(testMode)
                    showAd(root, activity)
                } else {
                    Appodeal.setTesting(testMode)
                    Appodeal.initialize(activity, appKey, Appodeal.NATIVE, isPersonalized)
                    // With auto-caching off, a new native ad is fetched only by the explicit cache
                    // call below. Each later show that finds nothing loaded repeats this whole
                    // setup.
                    Appodeal.setAutoCache(Appodeal.NATIVE, false)
                    // These callbacks replace any native callbacks set by an earlier call, so only
                    // the latest root and listener are used.
                    Appodeal.setNativeCallbacks(object : NativeCallbacks {
                        override fun onNativeLoaded() {
                            // The container is made visible only here. The immediate path leaves
                            // its visibility as the caller set it.
                            root.visibility = View.VISIBLE
                            showAd(root, activity)
                        }

                        override fun onNativeFailedToLoad() {
                            monetizationAdListener?.onError()
                        }

                        // Shown, clicked and expired events are not forwarded to the listener.
                        override fun onNativeShown(p0: NativeAd?) {
                        }

                        override fun onNativeShowFailed(p0: NativeAd?) {
                            monetizationAdListener?.onError()
                        }

                        override fun onNativeClicked(p0: NativeAd?) {
                        }

                        override fun onNativeExpired() {
                        }
                    })
                    Appodeal.cache(activity, Appodeal.NATIVE)
                }
            }
        }
    }

    /**
     * Does nothing when no native ad is available, which leaves the container's previous content
     * in place.
     */
    private fun showAd(root: ViewGroup, activity: AppCompatActivity) {
        // Asks for at most one ad, and only index 0 is used.
        val nativeAds = Appodeal.getNativeAds(1)
        if (nativeAds.isNotEmpty()) {
            // Clearing first keeps at most one ad view in the container across repeated loads.
            root.removeAllViews()
            val nativeAd = nativeAds[0]
            // The view is inflated without a parent so it can be added to root at the end. The
            // cast requires the layout's root view to be a NativeAdView.
            val nativeAdView = LayoutInflater.from(activity)
                .inflate(R.layout.include_native_ads, null, false) as NativeAdView
            // Each asset view is filled and then handed to the NativeAdView, so the SDK knows
            // which view shows which part of the ad.
            val titleView = nativeAdView.findViewById<TextView>(R.id.tv_title)
            titleView.text = nativeAd.title
            nativeAdView.setTitleView(titleView)
            val descriptionTextView =
                nativeAdView.findViewById<TextView>(R.id.tv_description)
            descriptionTextView.text = nativeAd.description
            nativeAdView.setDescriptionView(descriptionTextView)
            val callToActionButton = nativeAdView.findViewById<Button>(R.id.b_cta)
            callToActionButton.text = nativeAd.callToAction
            nativeAdView.setCallToActionView(callToActionButton)
            val adViewContent =
                nativeAdView.findViewById<NativeMediaView>(R.id.appodeal_media_view_content)
            // The media and icon views are registered here without any content being set on them.
            nativeAdView.setNativeMediaView(adViewContent)
            val iconView = nativeAdView.findViewById<NativeIconView>(R.id.icon)
            nativeAdView.setNativeIconView(iconView)
            val providerView = nativeAd.getProviderView(nativeAdView.context)
            // Android refuses to add a view that already has a parent, so a provider view still
            // attached elsewhere is detached first.
            providerView?.let {
                if (providerView.parent != null && providerView.parent is ViewGroup) {
                    (providerView.parent as ViewGroup).removeView(providerView)
                }
                val providerViewContainer =
                    nativeAdView.findViewById<FrameLayout>(R.id.provider_view)
                providerViewContainer.addView(providerView)
                nativeAdView.setProviderView(providerView)
            }
            val ratingBar = nativeAdView.findViewById<RatingBar>(R.id.rb_rating)
            // The rating is shown only when positive. For example, a rating of 0 leaves the bar as
            // it was inflated. A step of 0.1 lets a 4.3 display as 4.3 stars instead of being
            // rounded.
            if (nativeAd.rating > 0) {
                ratingBar.rating = nativeAd.rating
                ratingBar.stepSize = 0.1f
                ratingBar.visibility = View.VISIBLE
            }
            // The rating view is registered even when it stays hidden.
            nativeAdView.setRatingView(ratingBar)
            val ageTextView = nativeAdView.findViewById<TextView>(R.id.tv_age_restriction)
            // The age label is only made visible when the ad carries an age restriction.
            if (nativeAd.ageRestrictions != null) {
                ageTextView.text = nativeAd.ageRestrictions
                ageTextView.visibility = View.VISIBLE
            }
            // The ad is registered after every asset view is bound, so the registration covers all
            // of them.
            nativeAdView.registerView(nativeAd)
            nativeAdView.visibility = View.VISIBLE
            root.addView(nativeAdView)
        }
    }

}
