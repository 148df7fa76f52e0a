/*
 * Tests the main screen's drawer items in Robolectric. tapItem opens the drawer with the settings
 * icon, taps a row and waits for the drawer to close, then returns the intent the tap started.
 * Positions 0, 1 and 2 are the FAQ, rate and share items. settle supplies the animation steps that
 * Robolectric does not run.
 */
package com.renmemex.downloadmoreramsimulator

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renmemex.downloadmoreramsimulator.screens.faqs.FaqsActivity
import com.renmemex.downloadmoreramsimulator.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the drawer's slide, which Robolectric does not draw, to its end. */
    private fun settle() = repeat(60) {
        // Sixty 16 ms steps move the clock on by 960 ms, and each computeScroll advances the
        // drawer's slide by one step.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        main.drawer.drawerLayout.computeScroll()
    }

    /** Opens the drawer from the main screen and taps its item at [position]. */
    private fun tapItem(position: Int): Intent {
        main.findViewById<View>(R.id.main_settings).performClick()
        settle()
        assertTrue(main.drawer.isDrawerOpen)
        main.drawer.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
        assertFalse(main.drawer.isDrawerOpen)
        // The last activity that the tap started.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun faqOpensTheFaqScreenAndBackCloses() {
        val intent = tapItem(0)
        assertEquals(FaqsActivity::class.java.name, intent.component!!.className)
        val faqs = Robolectric.buildActivity(FaqsActivity::class.java, intent).setup().get()
        // The FAQ text is found by position, as the second child of the back button's parent.
        val faqText = (faqs.findViewById<View>(R.id.faqs_back).parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(faqs.getString(R.string.faq_text), faqText.text.toString())
        faqs.findViewById<View>(R.id.faqs_back).performClick()
        assertTrue(faqs.isFinishing)
    }

    @Test
    fun rateOpensTheStorePageOfTheApp() {
        val intent = tapItem(1)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.renmemex.downloadmoreramsimulator"), intent.data)
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStoreApp() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.renmemex.downloadmoreramsimulator"))
        shadowOf(main.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the web page is registered, so the market link fails and
        // the web link is started instead.
        shadowOf(main.application).checkActivities(true)
        assertEquals(web.data, tapItem(1).data)
    }

    @Test
    fun shareSendsTheChooserWithTheShareText() {
        val intent = tapItem(2)
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        @Suppress("DEPRECATION")
        val send = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The shared text is the share_text string formatted with the app's package name.
        assertEquals(main.getString(R.string.share_text, main.packageName), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
