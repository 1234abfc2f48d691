/*
 * Stores the user's flags and settings as one JSON string under USER_INFO. save always writes to
 * App.preferences(). When no string is stored, load returns a fresh default object, with
 * trialIndex -1 and personalizedAd true.
 */
package com.dravanix.model

import android.content.SharedPreferences
import com.dravanix.App
import com.google.gson.Gson

class UserInfo {
    var tutorialFinish = false
    var proBuy = false
    var currentTheme = 0
    var personalizedAd = true
    var alreadyRate = false
    var offerShow = false
    var trialIndex = -1

    fun save() {
        App.preferences().edit().putString(KEY, Gson().toJson(this)).apply()
    }

    companion object {
        private const val KEY = "USER_INFO"

        fun load(preferences: SharedPreferences): UserInfo =
            preferences.getString(KEY, null)?.let { Gson().fromJson(it, UserInfo::class.java) } ?: UserInfo()
    }
}
