/*
 * Routes interstitial requests to a primary network and calls Appodeal when that network reports
 * an error. show and preload use FacebookInterstitial, while showAdmob and preloadAdmob use
 * AdmobInterstitial. Each wraps the caller's listener so that success passes straight through,
 * while an error triggers the Appodeal call and never reaches the caller. The Appodeal fallback
 * gets a null listener for show and no listener for preload, so the caller hears nothing from it.
 */
package com.galronor.tracker.monetization.adtypes

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.galronor.tracker.monetization.listeners.MonetizationAdListener

object Interstitial {

    // Each method tries its primary network first and falls back to Appodeal on error
    @JvmStatic
    fun show(
        activity: AppCompatActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // testMode goes to Facebook, while isPersonalized is used only by the Appodeal fallback.
        FacebookInterstitial.show(activity, testMode, object : MonetizationAdListener {
            override fun onSuccess() {
                monetizationAdListener?.onSuccess()
            }

            override fun onError() {
                // This also runs when Facebook had nothing loaded. AppodealInterstitial then
                // applies its own rate-limit check.
                AppodealInterstitial.show(activity, testMode, isPersonalized, null)
            }
        })
    }

    @JvmStatic
    fun showAdmob(
        activity: AppCompatActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // Unlike the Facebook path, isPersonalized is also passed to the primary network here.
        AdmobInterstitial.show(activity, testMode, isPersonalized, object : MonetizationAdListener {
            override fun onSuccess() {
                monetizationAdListener?.onSuccess()
            }

            override fun onError() {
                AppodealInterstitial.show(activity, testMode, isPersonalized, null)
            }
        })
    }

    @JvmStatic
    fun preload(
        activity: FragmentActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        show: Boolean?,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // AppodealInterstitial calls this with show as false after displaying an ad, so the next
        // ad is requested from Facebook first.
        FacebookInterstitial.preload(activity, testMode, show, object : MonetizationAdListener {
            override fun onSuccess() {
                monetizationAdListener?.onSuccess()
            }

            override fun onError() {
                // The Appodeal preload only initializes and reports nothing back.
                AppodealInterstitial.preload(activity, testMode, isPersonalized)
            }
        })
    }

    @JvmStatic
    fun preloadAdmob(
        activity: FragmentActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        show: Boolean?,
        monetizationAdListener: MonetizationAdListener?
    ) {
        // Here isPersonalized is the last argument, while the Facebook preload takes none.
        AdmobInterstitial.preload(activity, testMode, show, object : MonetizationAdListener {
            override fun onSuccess() {
                monetizationAdListener?.onSuccess()
            }

            override fun onError() {
                AppodealInterstitial.preload(activity, testMode, isPersonalized)
            }
        }, isPersonalized)
    }
}
