/*
 * Opens the library's private preferences file, holding ad keys and the last interstitial time.
 */
package com.galronor.tracker.monetization

import android.content.Context
import android.content.SharedPreferences
import com.galronor.tracker.monetization.utils.Constants

fun Context.getPref(): SharedPreferences =
    getSharedPreferences(Constants.LibPref.KEY, Context.MODE_PRIVATE)
