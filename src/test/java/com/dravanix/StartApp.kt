/*
 * Resolves the single activity the manifest offers to the launcher intent and starts it with
 * Robolectric, as a tap on the icon would. It then prints the visible texts of its window and any
 * activity it started, and tries to save a PNG of the window. texts walks the view tree and skips
 * hidden or zero-width views.
 */
package com.dravanix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a tap on its icon would: `mvn -B test -Dtest=StartApp`.
 * Prints the texts on screen and saves a picture of the window to target/start-app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws if no launcher activity or more than one matches, so a second launcher
        // entry would break this run.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(info.packageName, info.name)
        val activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity::class.java), launch)
            .setup().get()
        // setup() takes the activity through create, start and resume; idling runs its posted work
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()

        println("== ${info.name} ==")
        texts(activity.window.decorView).forEach { println(it) }
        // nextStartedActivity is null when the launched screen started nothing, hence the ?.let.
        shadowOf(activity).nextStartedActivity?.let { println("started above it: ${it.component?.className}") }

        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, and drawing can fail without native
        // graphics; catching Throwable keeps the printed texts as the result.
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: target/start-app.png")
        } catch (e: Throwable) {
            println("no picture: native graphics are not available here ($e)")
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or zero-width view is dropped together with all its children, so no text inside
        // a GONE or INVISIBLE subtree is printed.
        view.visibility != View.VISIBLE || view.width == 0 -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
