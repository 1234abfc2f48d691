/*
 * Drives MainActivity through the driver catalogue under Robolectric: a category card on home
 * leads to the find screen, a name filter leads to the manufacturer list, and a row leads to that
 * manufacturer's drivers. Every test begins with find, which asserts the destination after each
 * step. setUp must first wait for the view model's three driver lists, because they load on
 * another thread. names and firstText turn the laid-out rows of a list into their first non-empty
 * texts.
 */
package com.dravanix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.dravanix.ui.activity.MainActivity
import com.dravanix.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Must run before the activity starts, so that billing work begun at startup runs on the
        // calling thread instead of an IO thread.
        billingOnCallingThread()
        activity = startMain().get()
        // The drivers' JSON is read on another thread
        val model = ViewModelProvider(activity)[HomeViewModel::class.java]
        // waitUntil idles the main looper up to 500 times with 10 ms sleeps (about 5 s), failing
        // with "timed out" if any of the three values is still null.
        waitUntil { listOf(model.usbDrivers, model.wifiDrivers, model.btDrivers).all { it.value != null } }
    }

    /**
     * Checking the destination after each tap makes a wrong navigation fail at that step rather
     * than later in a findViewById on the wrong screen.
     */
    private fun find(type: Int, name: String): RecyclerView {
        activity.click(type)
        assertEquals(R.id.findDriverFragment, activity.destination())
        activity.findViewById<AppCompatEditText>(R.id.etManufacture).setText(name)
        activity.click(R.id.btnFind)
        assertEquals(R.id.manufacturesFragment, activity.destination())
        return activity.findViewById(R.id.rvManufactures)
    }

    /**
     * Uses childCount, which counts only the rows the RecyclerView has attached, so a list longer
     * than the window would report only its visible rows.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { firstText(list.getChildAt(it)) }

    /**
     * Searches depth-first for the first non-empty text; first throws NoSuchElementException if a
     * row group holds no non-empty text at all.
     */
    private fun firstText(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { firstText(view.getChildAt(it)) }.first { it.isNotEmpty() }
        else -> ""
    }

    @Test
    fun filteredManufacturerListsItsDriversWithUniversalOnesFirst() {
        // The mixed-case query expects a match that ignores case and yields exactly one
        // manufacturer.
        val manufacturers = find(R.id.cvUsb, "sON")
        assertEquals(listOf("Sony"), names(manufacturers))

        manufacturers.clickRow(0)

        assertEquals(R.id.driverListFragment, activity.destination())
        val drivers = names(activity.findViewById(R.id.rvDrivers))
        // The first two rows are compared as a set, so only the fact that the two universal
        // drivers come before the maker's own is pinned, not their order between themselves.
        assertEquals(setOf("Universal USB driver", "USB serial (CDC ACM) driver"), drivers.take(2).toSet())
        assertEquals(listOf("Sony Xperia USB Driver"), drivers.drop(2))
    }

    @Test
    fun driverTapOpensItsLinkAndShareSendsIt() {
        find(R.id.cvUsb, "Samsung").clickRow(0)
        val drivers = activity.findViewById<RecyclerView>(R.id.rvDrivers)
        // Position 2 is the first row after the two universal drivers; the !! fails if that row is
        // not laid out.
        val samsung = drivers.findViewHolderForAdapterPosition(2)!!.itemView

        samsung.performClick()
        // nextStartedActivity removes the intent it returns, so the share check below sees only
        // the intent started by the share button.
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://developer.samsung.com/android-usb-driver", open.dataString)

        samsung.findViewById<View>(R.id.ibShare).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://developer.samsung.com/android-usb-driver", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun emptyNameListsAllManufacturers() {
        // A whitespace-only name is expected to act like an empty one and list all four
        // manufacturers in the adapter's order.
        assertEquals(listOf("Samsung", "Google", "Motorola", "Sony"), names(find(R.id.cvUsb, "  ")))
    }

    @Test
    fun wifiAndBluetoothListsCarryNoUniversalDrivers() {
        // The Wi-Fi driver list should hold the maker's single driver with no universal rows ahead
        // of it.
        find(R.id.cvWifi, "intel").clickRow(0)
        assertEquals(listOf("Intel Wireless Wi-Fi Drivers"), names(activity.findViewById(R.id.rvDrivers)))

        // Three back presses undo the three screens that find and clickRow opened; idle lets the
        // navigation settle before the destination is read.
        activity.onBackPressed()
        activity.onBackPressed()
        activity.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())

        // An empty name lists every Bluetooth manufacturer, and row 1 is picked.
        find(R.id.cvBluetooth, "").clickRow(1)
        assertEquals(listOf("Broadcom Bluetooth Driver"), names(activity.findViewById(R.id.rvDrivers)))
    }
}
