/*
 * Holds process-wide state for the app. onCreate records the instance, drops any cached user
 * record, copies ad keys from string resources into the ad library's preferences and starts
 * Flurry. Every companion accessor reads through that instance, so calling one before onCreate
 * fails on the uninitialized lateinit.
 */
package com.dravanix

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dravanix.model.UserInfo
import com.flurry.android.FlurryAgent
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.utils.Constants

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        userInfo = null

        // Ключи рекламы, которые читают типы рекламы из getPref()
        getPref().edit()
            .putString(Constants.LibPref.APPODEAL_KEY, getString(R.string.appodeal_key))
            .putString(Constants.LibPref.ADMOB_INTER_KEY, getString(R.string.admob_inter_key))
            .apply()

        FlurryAgent.Builder().build(this, getString(R.string.flurry_key))
    }

    companion object {
        private const val USER_PREFERENCES = "USER_PREFERENCES"

        private lateinit var instance: App
        private var userInfo: UserInfo? = null

        fun preferences(): SharedPreferences =
            instance.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)

        @JvmStatic
        fun userInfo(): UserInfo = userInfo ?: UserInfo.load(preferences()).also { userInfo = it }

        @JvmStatic
        fun saveUser() = userInfo().save()

        @JvmStatic
        fun getTrialIndex(): Int = userInfo().trialIndex

        @JvmStatic
        fun setTrialIndex(index: Int) {
            userInfo().trialIndex = index
            saveUser()
        }
    }
}
