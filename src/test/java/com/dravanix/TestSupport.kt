package com.dravanix

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dravanix.billing.BillingHelper
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dravanix.ui.activity.MainActivity
import com.google.android.gms.ads.AdView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Billing work runs on the calling thread; results still reach the activity through the main looper. */
fun billingOnCallingThread() {
    // A trampoline runs IO work at once on the calling thread. This global handler is never reset
    // here.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
}

/**
 * This is the same store the app uses, since the stub keeps one per application.
 */
fun store(): BillingClient = BillingClient.getInstance(RuntimeEnvironment.getApplication())

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done], for work started on other threads (the drivers' JSON). */
fun waitUntil(done: () -> Boolean) {
    // 500 tries × 10 ms gives about 5 s before failing.
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** A paid user has paid before (saved) and the store has the subscription, which MainActivity restores on start. */
fun startMain(tutorialFinish: Boolean = true, paid: Boolean = false): ActivityController<MainActivity> {
    // Saved before the activity is built, so MainActivity reads these values on start.
    App.userInfo().tutorialFinish = tutorialFinish
    App.userInfo().proBuy = paid
    App.saveUser()
    if (paid) {
        store().addPurchase(Purchase(BillingHelper.SUBSCRIBE_YEAR, BillingClient.SkuType.SUBS))
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Lets the restore result, posted to the main looper, arrive before the caller looks.
    idle()
    return controller
}

fun MainActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun RecyclerView.clickRow(position: Int) {
    // !! fails when the row has not been laid out.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** AdMob never answers here: fail the banner through the listener the screen handed to AdmobBanner. */
fun Activity.failAdmobBanner() {
    (findViewById<FrameLayout>(R.id.flBanner).getChildAt(0) as AdView).adListener.onAdFailedToLoad(3)
    idle()
}
