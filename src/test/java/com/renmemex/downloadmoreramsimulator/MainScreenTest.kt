/*
 * Tests the main screen in Robolectric. The shown RAM is the device's total memory plus the added
 * amount kept in preferences, and it follows the view model both live and after a restart. The
 * tests also check that the main, picker and progress screens set immersive full-screen flags and
 * hold an AdView in their banner slot. Each test forgets the cached view-model factory before any
 * activity is built.
 */
package com.renmemex.downloadmoreramsimulator

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.main.RamViewModel
import com.google.android.gms.ads.AdView
import com.renmemex.downloadmoreramsimulator.screens.main.MainActivity
import com.renmemex.downloadmoreramsimulator.screens.progress.ProgressActivity
import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric gives each test a new Application, but lifecycle keeps the first one in its static
 * AndroidViewModelFactory, whose view models would then read another test's preferences: forget it.
 */
internal fun forgetAndroidViewModelFactory() =
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    // Runs before each test, so the view models built in it read this test's preferences.
    @Before
    fun setUp() = forgetAndroidViewModelFactory()

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.ramText() = findViewById<TextView>(R.id.ram_text).text.toString()

    @Test
    fun showsDeviceRamPlusAddedRamAndFollowsTheViewModelAcrossRestarts() {
        val app = RuntimeEnvironment.getApplication()
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000L })
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putInt("RAM_ADDED", 8).commit()

        val main = startMain()
        // 4,000,000,000 bytes show as 4 GB, and the 8 stored under RAM_ADDED are added: 4 + 8 =
        // 12.
        assertEquals("12.00 Gb", main.ramText())
        ViewModelProvider(main)[RamViewModel::class.java].addRam(16)
        assertEquals("28.00 Gb", main.ramText())
        // A new MainActivity has its own view model, so the 28 must come from the stored amount.
        assertEquals("28.00 Gb", startMain().ramText())
    }

    @Test
    fun screensAreImmersiveAndHoldTheirBanner() {
        val select = Robolectric.buildActivity(SelectRamActivity::class.java).setup().get()
        // The picker only serves as the context for the intent.
        val download = ProgressActivity.createIntent(select, 2, 4000)
        val progress = Robolectric.buildActivity(ProgressActivity::class.java, download).setup().get()
        for (activity in listOf(startMain(), select, progress)) {
            val fullscreen = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            // Masking with the three flags checks that they are set, whatever other bits are also
            // set.
            assertEquals(fullscreen, activity.window.decorView.systemUiVisibility and fullscreen)
            // bindAd adds the AdView as the first child of this slot.
            assertTrue(activity.findViewById<ViewGroup>(R.id.ad_banner_view_main_layout).getChildAt(0) is AdView)
        }
    }
}
