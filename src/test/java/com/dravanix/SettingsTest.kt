/*
 * Checks the settings screen of MainActivity: cards either navigate or start intents, the
 * personalised-ads checkbox is written to stored user info, and the rate card and personalise
 * block hide depending on the user's state. It also checks that the rating screen branches on star
 * count. Each test opens settings through openSettings, which seeds the user before start and then
 * taps the toolbar menu item. Saved results are read back with UserInfo.load(App.preferences())
 * rather than from the views.
 */
package com.dravanix

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.dravanix.model.UserInfo
import com.dravanix.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = billingOnCallingThread()

    /**
     * alreadyRate is set on the shared user before startMain, which calls App.saveUser, so the
     * flag is saved along with tutorialFinish and proBuy. With paid=true, startMain also adds a
     * yearly subscription to the store for MainActivity to restore.
     */
    private fun openSettings(alreadyRate: Boolean = false, paid: Boolean = false): MainActivity {
        App.userInfo().alreadyRate = alreadyRate
        val activity = startMain(paid = paid).get()
        // The menu click only posts navigation work; idle runs it before the destination is
        // checked.
        shadowOf(activity).clickMenuItem(R.id.itemSettings)
        idle()
        assertEquals(R.id.settingsFragment, activity.destination())
        return activity
    }

    private fun visibility(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun supportAndRateOpenTheirScreens() {
        val activity = openSettings()
        activity.click(R.id.cvSupport)
        assertEquals(R.id.supportFragment, activity.destination())

        // btnWrite should start an ACTION_SENDTO mail intent whose data is the support mailto
        // address.
        activity.click(R.id.btnWrite)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@app-site.example", mail.dataString)

        activity.click(R.id.btnHome)
        assertEquals(R.id.homeFragment, activity.destination())

        // The rate card lives on settings, so settings is opened again from the menu after going
        // home.
        shadowOf(activity).clickMenuItem(R.id.itemSettings)
        idle()
        activity.click(R.id.cvRateApp)
        assertEquals(R.id.rateappFragment, activity.destination())
    }

    @Test
    fun personalisedAdsChoiceIsSaved() {
        val activity = openSettings()
        val checkBox = activity.findViewById<AppCompatCheckBox>(R.id.cbPersonalize)
        // A user who never chose is expected to start with personalised ads on.
        assertTrue(checkBox.isChecked)

        checkBox.performClick()

        // Reading from preferences rather than the checkbox proves that the click was saved, not
        // merely shown.
        assertFalse(UserInfo.load(App.preferences()).personalizedAd)
    }

    @Test
    fun rateCardHiddenOnceRatedAndPersonaliseBlockForPaidUser() {
        val unpaid = openSettings()
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.cvRateApp))
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.llPersonalizeAd))

        // Both flags are set together, so this test does not tell which flag hides which view; the
        // second activity is started on the user state that the second openSettings saved.
        val rated = openSettings(alreadyRate = true, paid = true)
        assertEquals(View.GONE, visibility(rated, R.id.cvRateApp))
        assertEquals(View.GONE, visibility(rated, R.id.llPersonalizeAd))
    }

    @Test
    fun highRatingGoesToStoreAndReturnsHome() {
        val activity = openSettings()
        activity.click(R.id.cvRateApp)
        // Five stars should save alreadyRate, open the store listing with ACTION_VIEW and go back
        // home.
        activity.click(R.id.ivStar5)
        activity.click(R.id.btnRate)

        assertTrue(UserInfo.load(App.preferences()).alreadyRate)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.bluetooth.device.usb.drivers", store.dataString)
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun lowRatingWritesToSupportWithoutSavingRate() {
        val activity = openSettings()
        activity.click(R.id.cvRateApp)
        // Two stars should lead to a mail intent and leave alreadyRate unsaved.
        activity.click(R.id.ivStar2)
        activity.click(R.id.btnRate)

        assertFalse(UserInfo.load(App.preferences()).alreadyRate)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun siteTermsAndPrivacyOpenTheirLinks() {
        val activity = openSettings()
        val links = listOf(
            R.id.cvSite to "https://app-site.example/",
            R.id.cvTerms to "https://app-site.example/terms.php",
            R.id.cvPP to "https://app-site.example/PrivacyPolicy.php"
        )
        // Each pass pops only the intent its own card started, because nextStartedActivity removes
        // what it returns.
        for ((card, link) in links) {
            activity.click(card)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link, intent.dataString)
        }
    }
}
