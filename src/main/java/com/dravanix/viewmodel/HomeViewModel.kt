/*
 * Holds the state the home screens share. There are three driver lists, one per connection type,
 * plus the list being browsed, the chosen type, manufacturer filter and position, and menu
 * selection flags, all as LiveData.
 */
package com.dravanix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravanix.model.Drivers

class HomeViewModel : ViewModel() {
    val usbDrivers = MutableLiveData<Drivers>()
    val wifiDrivers = MutableLiveData<Drivers>()
    val btDrivers = MutableLiveData<Drivers>()
    /**
     * The list the manufacturer screen reads; it is filled by copying one of the three lists
     * above.
     */
    val targetDrivers = MutableLiveData<Drivers>()

    // 2 - USB, 1 - Wi-Fi, 0 - Bluetooth
    val selectedDriverType = MutableLiveData<Int>()
    /**
     * Filter text posted from the find screen.
     */
    val selectedManufacture = MutableLiveData<String>()

    // Индекс производителя в devs
    val selectedManufacturePosition = MutableLiveData<Int>()

    /**
     * Menu selection signals.
     */
    val selectHome = MutableLiveData<Boolean>()
    val selectRate = MutableLiveData<Boolean>()
    val selectSupport = MutableLiveData<Boolean>()

    /**
     * Copies only the current value, so later changes to the source are not followed. A source
     * with no value sets null.
     */
    fun setTargetDrivers(drivers: LiveData<Drivers>) {
        targetDrivers.value = drivers.value
    }
}
