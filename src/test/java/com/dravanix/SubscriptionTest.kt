/*
 * Exercises the purchase screens against the in-memory BillingClient, whose analytics reach
 * ShadowFlurryAgent because com.flurry.android is instrumented for the shadow. Tests seed the
 * store with product or addPurchase and then start an activity. They then read the rendered
 * prices, read launchedFlows to see which SKU a tap bought, or push paidUpdate and check that
 * proBuy is set and the screen finishes. setUp clears the static event list so that the exact
 * event lists below see only the current test.
 */
package com.dravanix

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dravanix.analytics.AnalyticsEvent
import com.dravanix.billing.BillingHelper
import com.dravanix.ui.activity.MainActivity
import com.dravanix.ui.activity.purchase.PurchaseActivity
import com.dravanix.ui.activity.purchase.TrialABController
import com.dravanix.ui.activity.purchase.TrialActivity
import com.dravanix.ui.activity.purchase.TrialActivityAfter
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlurryAgent::class], instrumentedPackages = ["com.flurry.android"])
class SubscriptionTest {

    @Before
    fun setUp() {
        billingOnCallingThread()
        // Without this, events from earlier tests would leak into the exact-list assertions on
        // events.
        ShadowFlurryAgent.events.clear()
    }

    private fun proShown(activity: MainActivity) =
        activity.findViewById<MaterialToolbar>(R.id.topAppBar).menu.findItem(R.id.itemPro).isVisible

    /**
     * The two extras pick the A/B variant of the screen; idle lets the work it posts at start,
     * such as the price query, finish before reading.
     */
    private fun <T : Activity> trial(type: Class<T>, openType: Int, index: Int): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
            .putExtra(BillingHelper.TRIAL_AB_OPEN_TYPE, openType)
            .putExtra(BillingHelper.TRIAL_AB_INDEX, index)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /**
     * 1,000,000 micros make one currency unit, so 29_990_000 renders as 29.99.
     */
    private fun product(sku: String, micros: Long) =
        store().addProduct(SkuDetails(sku, BillingClient.SkuType.SUBS, micros, "USD"))

    /**
     * sendPurchasesUpdate calls each registered listener directly on the calling thread, so the
     * purchase result is already applied when the next assertion runs.
     */
    private fun paidUpdate(sku: String) =
        store().sendPurchasesUpdate(0, listOf(Purchase(sku, BillingClient.SkuType.SUBS)))

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun restoreWithNoPurchasesLeavesUserUnpaid() {
        // proBuy is saved as true while the store holds no purchase, so the restore on start is
        // expected to clear it and show the Pro item again.
        App.userInfo().tutorialFinish = true
        App.userInfo().proBuy = true
        App.saveUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        assertFalse(App.userInfo().proBuy)
        assertTrue(proShown(activity))
    }

    @Test
    fun restoreOfATrialSubscriptionGivesPro() {
        store().addPurchase(Purchase(BillingHelper.SUBSCRIBE_YEAR_TRIAL_3_AFTER, BillingClient.SkuType.SUBS))
        val activity = startMain().get()

        assertTrue(App.userInfo().proBuy)
        assertFalse(proShown(activity))
    }

    @Test
    fun trialScreenShowsPricesAndAPaidUpdateGivesPro() {
        product("subscribe_year_trial_2_before", 29_990_000)
        val activity = trial(TrialActivity::class.java, 0, 1)

        assertEquals("29.99 usd/year", activity.text(R.id.tvPrice))
        assertEquals("39.99 usd/year", activity.text(R.id.tvOldPrice))
        // 29.99 a year over 52 weeks is about 0.5767, shown rounded as 0.58.
        assertEquals("0.58 usd per week", activity.text(R.id.tvPricePerWeek))

        // The store remembers the flow but buys nothing, so proBuy stays false until paidUpdate.
        activity.findViewById<TextView>(R.id.buttonFreeTrial).performClick()
        idle()
        assertEquals("subscribe_year_trial_2_before", store().launchedFlows.single().skuDetails.sku)
        assertFalse(App.userInfo().proBuy)

        paidUpdate("subscribe_year_trial_2_before")
        assertTrue(App.userInfo().proBuy)
        assertTrue(activity.isFinishing)
        assertTrue(AnalyticsEvent.TRIAL_OFFER_SCREEN_SUCCESSBUY_2_BEFORE in ShadowFlurryAgent.events)
    }

    @Test
    fun withNoProductBuyBuysNothing() {
        // No product was added, so there is no SkuDetails to launch with: the tap must start no
        // flow and leave the screen open.
        val activity = trial(TrialActivityAfter::class.java, 1, 1)
        activity.findViewById<TextView>(R.id.buttonBuy).performClick()
        idle()

        assertTrue(store().launchedFlows.isEmpty())
        assertFalse(App.userInfo().proBuy)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun subscriptionScreenShowsThreePricesAndBuysTheTappedOne() {
        // Products are added out of display order; each price view must pick its SKU by id, not by
        // position.
        product(BillingHelper.SUBSCRIBE_WEEK, 2_990_000)
        product(BillingHelper.SUBSCRIBE_YEAR, 29_990_000)
        product(BillingHelper.SUBSCRIBE_MONTH, 7_990_000)
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        idle()

        assertEquals("2.99 usd per week", activity.text(R.id.tvWeekPrice))
        assertEquals("29.99 usd/year", activity.text(R.id.tvYear))
        assertEquals("0.58 usd per week", activity.text(R.id.tvYearPerWeek))
        assertEquals("7.99 usd/month", activity.text(R.id.tvMonth))
        // The crossed-out monthly price is double the real one: 2 × 7.99 = 15.98.
        assertEquals("15.98 usd/month", activity.text(R.id.tvMonthOld))

        // flBasic is the monthly plan, as the launched SKU below confirms.
        activity.findViewById<android.view.View>(R.id.flBasic).performClick()
        idle()
        assertEquals(BillingHelper.SUBSCRIBE_MONTH, store().launchedFlows.single().skuDetails.sku)

        paidUpdate(BillingHelper.SUBSCRIBE_MONTH)
        assertTrue(App.userInfo().proBuy)
        assertTrue(activity.isFinishing)
        // The exact list pins both the order and the absence of any other event.
        assertEquals(
            listOf(
                AnalyticsEvent.PURCHASE_ACTIVITY_OPENED,
                AnalyticsEvent.PURCHASE_ACTIVITY_CLICK_MONTH,
                AnalyticsEvent.PURCHASE_ACTIVITY_SUCCESS_BUY_MONTH
            ),
            ShadowFlurryAgent.events
        )
    }

    @Test
    fun abControllerPicksSkuAndEventsByOpenTypeAndIndex() {
        // The index is zero-based: index 0 gives trial 1 and index 4 gives trial 5. The send
        // helpers also log to Flurry, as the event list below shows in call order.
        val before = TrialABController(BillingHelper.BEFORE_TUTOR, 0)
        assertEquals(BillingHelper.SUBSCRIBE_YEAR_TRIAL_1_BEFORE, before.sku)
        assertEquals(75, before.discount)
        assertEquals(AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_1_BEFORE, before.sendCloseEvent())

        val after = TrialABController(BillingHelper.AFTER_TUTOR, 4)
        assertEquals(BillingHelper.SUBSCRIBE_YEAR_TRIAL_5_AFTER, after.sku)
        assertEquals(70, after.discount)
        assertEquals(AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_5_AFTER, after.sendClickBuyEvent())
        assertEquals(
            listOf(AnalyticsEvent.TRIAL_OFFER_SCREEN_CLOSE_1_BEFORE, AnalyticsEvent.TRIAL_OFFER_SCREEN_CLICKBUY_5_AFTER),
            ShadowFlurryAgent.events
        )
    }

    @Test
    fun trialScreensSendTheirOpenEvent() {
        // The same offset holds for open events: index 2 gives OPEN_3 and index 0 gives OPEN_1.
        trial(TrialActivity::class.java, 0, 2)
        trial(TrialActivityAfter::class.java, 1, 0)

        assertEquals(
            listOf(AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_3_BEFORE, AnalyticsEvent.TRIAL_OFFER_SCREEN_OPEN_1_AFTER),
            ShadowFlurryAgent.events
        )
    }

    @Test
    fun bottomTextLinksOpenTheirUrl() {
        product("subscribe_year_trial_2_after", 19_990_000)
        val activity = trial(TrialActivityAfter::class.java, 1, 1)
        val bottom = activity.findViewById<TextView>(R.id.tvBottomInfo)
        val text = bottom.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)

        assertEquals(3, links.size)
        // The test relies on the first span being the privacy link, which this text check confirms
        // before it is clicked.
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString())
        links[0].onClick(bottom)
        assertEquals("https://legal.example/PrivacyPolicy.php", shadowOf(activity).nextStartedActivity.dataString)
        links[2].onClick(bottom)
        // The third link is checked only by its prefix, not by its full address.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://support.google.com/"))
    }
}
