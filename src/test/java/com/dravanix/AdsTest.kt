/*
 * Robolectric tests of ad behaviour on the main screen. They cover the fallback from an AdMob
 * banner to the Appodeal banner and then to a pro banner that opens purchase, no banner for paid
 * users or during the tutorial, the throttle on a quick repeated banner check, and the step
 * schedule for interstitials. They also check that non-personalized requests hold across a reload
 * and that Appodeal interstitial failures are reported only after two minutes.
 */
package com.dravanix

import android.view.View
import android.widget.FrameLayout
import com.dravanix.ad.InterLogic
import com.dravanix.ui.activity.MainActivity
import com.dravanix.ui.activity.purchase.PurchaseActivity
import com.galronor.tracker.monetization.adtypes.AppodealInterstitial
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.MonetizationAdListener
import com.galronor.tracker.monetization.utils.Constants
import com.google.ads.mediation.admob.AdMobAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun setUp() = billingOnCallingThread()

    /**
     * Reads a view's visibility by id.
     */
    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun failedAdmobBannerFallsBackToAppodealThenProBanner() {
        val activity = startMain().get()
        // Before the failure the banner container holds one ad view.
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.flBanner).childCount)

        activity.failAdmobBanner()

        // After the AdMob failure both ad containers are hidden and the pro banner, the last step
        // of the fallback, is visible.
        assertEquals(View.VISIBLE, activity.visibility(R.id.ibProBanner))
        assertEquals(View.GONE, activity.visibility(R.id.flBanner))
        assertEquals(View.GONE, activity.visibility(R.id.appodealBannerView))
        activity.click(R.id.ibProBanner)
        // Tapping the pro banner must start PurchaseActivity.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun paidUserAndTutorialGetNoBanner() {
        // Both a paying user and a user still in the tutorial must end with an empty container and
        // a hidden pro banner.
        for (activity in listOf(startMain(paid = true).get(), startMain(tutorialFinish = false).get())) {
            assertEquals(0, activity.findViewById<FrameLayout>(R.id.flBanner).childCount)
            assertEquals(View.GONE, activity.visibility(R.id.ibProBanner))
        }
    }

    @Test
    fun secondBannerCheckWithinFiveSecondsDoesNothing() {
        val controller = startMain()
        val activity = controller.get()
        activity.failAdmobBanner()

        // Pausing and resuming asks for the banner again. Within five seconds of the last check
        // this changes nothing: the pro banner stays and the container keeps its child.
        controller.pause().resume()
        idle()

        assertEquals(View.VISIBLE, activity.visibility(R.id.ibProBanner))
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.flBanner).childCount)
    }

    @Test
    fun interstitialsOnFifthAndEveryTenthStepOnlyForUnpaidUsersAfterTutorial() {
        App.userInfo().tutorialFinish = true
        resetSteps()
        // Each canShow call advances the step. Of steps 1 to 30, only 5 and the multiples of 10
        // allow an interstitial, so 15 and 25 are skipped.
        val allowed = (1..30).filter { InterLogic.canShow() }
        assertEquals(listOf(5, 10, 20, 30), allowed)

        App.userInfo().proBuy = true
        resetSteps()
        // A paying user gets no interstitial in ten steps and no preload.
        assertTrue((1..10).none { InterLogic.canShow() })
        assertFalse(InterLogic.canPreload())

        App.userInfo().proBuy = false
        App.userInfo().tutorialFinish = false
        resetSteps()
        assertTrue((1..10).none { InterLogic.canShow() })
        assertFalse(InterLogic.canPreload())
    }

    @Test
    @Config(shadows = [ShadowInterstitialAd::class], instrumentedPackages = ["com.google.android.gms.ads.InterstitialAd"])
    fun declinedPersonalisationHoldsForPreloadAndReloadAfterClose() {
        App.userInfo().personalizedAd = false
        startMain()

        // MainActivity preloads an interstitial on start; once one closes, the next is loaded
        ShadowInterstitialAd.ads.last().adListener.onAdClosed()

        // Both the start preload and the reload must carry npa 1. AdmobInterstitial adds it
        // whenever isPersonalized is false and passes the flag on to the reload.
        assertEquals(2, ShadowInterstitialAd.requests.size)
        for (request in ShadowInterstitialAd.requests) {
            assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa"))
        }
    }

    /**
     * Resets the static step counter by reflection, so each count starts from step 1.
     */
    private fun resetSteps() {
        InterLogic::class.java.getDeclaredField("currentStep").apply { isAccessible = true }.setInt(null, 0)
    }

    @Test
    fun appodealInterstitialReportsFailureOnlyAfterTwoMinutes() {
        // Built directly, so this test does not depend on the user state the other helpers set up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val errors = mutableListOf<String>()
        val listener = object : MonetizationAdListener {
            override fun onSuccess() {
                errors += "success"
            }

            override fun onError() {
                errors += "error"
            }
        }

        // Sixty seconds after the last interstitial, show reports nothing at all.
        activity.getPref().edit().putLong(Constants.LibPref.LAST_INTER_TIME, System.currentTimeMillis() - 60_000).apply()
        AppodealInterstitial.show(activity, false, true, listener)
        idle()
        assertEquals(emptyList<String>(), errors)

        // At 121 seconds the gap has passed. No ad loads in the test, so exactly one error is
        // recorded.
        activity.getPref().edit().putLong(Constants.LibPref.LAST_INTER_TIME, System.currentTimeMillis() - 121_000).apply()
        AppodealInterstitial.show(activity, false, true, listener)
        idle()
        assertEquals(listOf("error"), errors)
    }
}
