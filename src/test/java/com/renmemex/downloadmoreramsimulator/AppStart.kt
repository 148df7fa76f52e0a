package com.renmemex.downloadmoreramsimulator

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app in Robolectric: the application, then the manifest's launcher activity, and
 * prints the texts that its main screen shows. Run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's phone reports no memory of its own: give it 4 GB, as a phone has.
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000L })
        // Fails with a NullPointerException when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        // Runs the work posted during start-up, so the texts printed are the ones shown after it.
        ShadowLooper.idleMainLooper()
        println("${app.javaClass.simpleName} started ${activityClass.simpleName}; the main screen shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Hidden views and their whole subtrees are skipped; empty texts are not printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
