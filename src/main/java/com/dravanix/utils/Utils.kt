/*
 * Helpers that hand URLs and mail to other apps through intents: viewing a link, sharing text,
 * opening this app's store page and writing to support.
 */
package com.dravanix.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dravanix.BuildConfig
import com.dravanix.R

fun openUrl(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun shareUrl(activity: Activity, url: String) {
    activity.startActivity(
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
    )
}

fun rateApp(activity: Activity) {
    // The market scheme with the package id targets this app's store listing.
    openUrl(activity, "market://details?id=" + BuildConfig.APPLICATION_ID)
}

fun writeToSupport(activity: Activity) {
    // ACTION_SENDTO with a mailto URI limits the choice to mail apps, prefilled with the support
    // address and the app name as subject.
    activity.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
    )
}
