/*
 * Robolectric tests of first start and themes. They cover the tutorial with its trial offer, back
 * blocking and rotation, and the begin button leading to the post-tutorial offer. They also check
 * that settings reload after a restart and that each theme index maps to its colour, and compare
 * an unpaid theme choice with a paid one, which saves and recreates the main screen. A final test
 * checks the look of the theme arrows and the pro banner label.
 */
package com.dravanix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dravanix.billing.BillingHelper
import com.dravanix.model.UserInfo
import com.dravanix.ui.activity.MainActivity
import com.dravanix.ui.activity.ThemesActivity
import com.dravanix.ui.activity.purchase.TrialActivity
import com.dravanix.ui.activity.purchase.TrialActivityAfter
import com.dravanix.ui.dialog.ProDialog
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryEventRecordStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class AppAndThemesTest {

    @Before
    fun setUp() = billingOnCallingThread()

    @Test
    fun firstStartShowsTutorialAndTrialOffer() {
        val controller = startMain(tutorialFinish = false)
        val activity = controller.get()

        assertEquals(R.id.tutorialFragment, activity.destination())
        // nextStartedActivity takes the intent off the shadow's queue, so a later read sees only
        // newer launches.
        val trial = shadowOf(activity).nextStartedActivity
        assertEquals(TrialActivity::class.java.name, trial.component?.className)
        // The first offer opens with the before-tutorial type and trial index 1.
        assertEquals(BillingHelper.BEFORE_TUTOR, trial.getIntExtra(BillingHelper.TRIAL_AB_OPEN_TYPE, -1))
        assertEquals(1, trial.getIntExtra(BillingHelper.TRIAL_AB_INDEX, -1))
        // App started Flurry, so the events the screens send are recorded
        assertEquals(FlurryEventRecordStatus.kFlurryEventRecorded, FlurryAgent.logEvent("app_started"))

        // Back is blocked on the tutorial
        activity.onBackPressed()
        idle()
        assertEquals(R.id.tutorialFragment, activity.destination())

        // Turning the screen keeps the tutorial and opens no second offer
        controller.recreate()
        idle()
        assertEquals(R.id.tutorialFragment, controller.get().destination())
        // Null means the recreated activity started nothing new.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun beginFinishesTutorialAndOpensOfferAfterIt() {
        val activity = startMain(tutorialFinish = false).get()
        // Consumes the first-start offer, so only the offer opened by begin is read below.
        shadowOf(activity).nextStartedActivity

        activity.click(R.id.btnBegin)

        // Loading from preferences proves the flag was saved, not only changed in memory.
        assertTrue(UserInfo.load(App.preferences()).tutorialFinish)
        assertEquals(R.id.homeFragment, activity.destination())
        val after = shadowOf(activity).nextStartedActivity
        assertEquals(TrialActivityAfter::class.java.name, after.component?.className)
        assertEquals(BillingHelper.AFTER_TUTOR, after.getIntExtra(BillingHelper.TRIAL_AB_OPEN_TYPE, -1))
    }

    @Test
    fun settingsAreReadBackAfterRestart() {
        // -1 means no trial index has been saved yet.
        assertEquals(-1, App.getTrialIndex())
        App.userInfo().currentTheme = 3
        App.userInfo().personalizedAd = false
        App.saveUser()
        App.setTrialIndex(2)
        App.userInfo().alreadyRate = true
        App.userInfo().save()

        (RuntimeEnvironment.getApplication() as App).onCreate()

        // Running onCreate again reloads the user from preferences, as after a restart. Values
        // saved through saveUser, setTrialIndex and save all come back.
        assertEquals(3, App.userInfo().currentTheme)
        assertFalse(App.userInfo().personalizedAd)
        assertTrue(App.userInfo().alreadyRate)
        assertEquals(2, App.getTrialIndex())
    }

    @Test
    fun eachCurrentThemeGivesItsTheme() {
        // A list position equals the currentTheme value. For example, theme 2 gives cyan, the
        // colour the paid choice test expects.
        val colors = listOf(R.color.blue, R.color.violet, R.color.cyan, R.color.orange, R.color.white)
        colors.forEachIndexed { theme, color ->
            App.userInfo().currentTheme = theme
            val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
            assertEquals(ContextCompat.getColor(activity, color), activity.primaryColor())
        }
    }

    @Test
    fun unpaidChoiceOpensProDialogAndKeepsTheme() {
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        // Page 2 chosen by a user who has not paid.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        activity.findViewById<android.view.View>(R.id.btnChoose).performClick()
        idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is ProDialog })
        // The saved theme stays 0, the dialog is open, and the screen does not close.
        assertEquals(0, UserInfo.load(App.preferences()).currentTheme)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidChoiceSavesThemeAndRecreatesMainScreen() {
        val controller = startMain(paid = true)
        val main = controller.get()
        // The theme menu item starts ThemesActivity for a result; the request is captured to
        // replay it.
        shadowOf(main).clickMenuItem(R.id.itemTheme)
        val request = shadowOf(main).nextStartedActivityForResult

        // ThemesActivity is built from the captured intent, as if the main screen had launched it.
        val themes = Robolectric.buildActivity(ThemesActivity::class.java, request.intent).setup().get()
        themes.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        themes.findViewById<android.view.View>(R.id.btnChoose).performClick()
        assertEquals(2, UserInfo.load(App.preferences()).currentTheme)
        assertTrue(themes.isFinishing)

        // Feeding the themes result back makes the main screen recreate itself.
        shadowOf(main).receiveResult(request.intent, shadowOf(themes).resultCode, null)
        idle()
        val recreated = controller.get()
        // A new instance whose primary colour is the cyan of theme 2.
        assertNotSame(main, recreated)
        assertEquals(ContextCompat.getColor(recreated, R.color.cyan), recreated.primaryColor())
    }

    /**
     * Native graphics mode makes picture render real pixels that can be compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun themeArrowsGreyOutAtTheEndsAndProBannerCarriesItsWord() {
        App.userInfo().tutorialFinish = true
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        idle()
        val prev = activity.findViewById<View>(R.id.ibPrev)
        // Snapshot of the previous arrow on the first page, where it is disabled.
        val disabled = prev.picture()
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        assertTrue(prev.isEnabled)
        assertFalse(disabled.sameAs(prev.picture()))

        val banner = activity.findViewById<View>(R.id.ibProBanner)
        // The label is the second child of the banner's parent.
        val label = (banner.parent as ViewGroup).getChildAt(1) as TextView
        // Zero width before the banner is shown.
        assertEquals(0, label.width)
        activity.failAdmobBanner()
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(activity.getString(R.string.cd_pro_banner), label.text.toString())
        // Once shown, the label carries the banner's content description and exactly the banner's
        // size.
        assertEquals(banner.width to banner.height, label.width to label.height)
    }

    /**
     * Draws the view into an ARGB bitmap of its current size.
     */
    private fun View.picture() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /**
     * Resolves colorPrimary from the activity's theme, following references, so data holds the
     * final colour value.
     */
    private fun Activity.primaryColor(): Int {
        val value = TypedValue()
        theme.resolveAttribute(R.attr.colorPrimary, value, true)
        return value.data
    }
}
