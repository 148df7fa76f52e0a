/*
 * Drives the download flow across real activities in Robolectric: the main screen, the RAM picker
 * with its confirm dialog, the progress screen, then the main screen again. Robolectric does not
 * carry a result between the activities it builds. So each started intent is read from the shadow,
 * and each result is handed back with receiveResult. The tests cover a confirmed download, a
 * declined one, a cancelled one, and how the rewarded-ad callback reports rewards.
 */
package com.renmemex.downloadmoreramsimulator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ad.RewardedVideoActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView
import com.renmemex.downloadmoreramsimulator.screens.main.MainActivity
import com.renmemex.downloadmoreramsimulator.screens.progress.ProgressActivity
import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadFlowTest {

    /**
     * JUnit builds a new instance for every test, so each test gets a fresh main screen. The
     * factory is forgotten first so the view model reads this test's preferences.
     */
    private val main = forgetAndroidViewModelFactory().let {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * A getter, so each read returns the text shown at that moment.
     */
    private val ramText get() = main.findViewById<TextView>(R.id.ram_text).text.toString()

    /**
     * Advances the main looper's clock, running every delayed task that falls due in that time.
     */
    private fun idle(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    private fun startPicker(): Intent {
        main.findViewById<View>(R.id.main_down_ram).performClick()
        // The returned intent is later passed to receiveResult, which matches it to its request
        // code.
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** Opens the picker from the main screen and taps its first row, 2 GB. */
    private fun pickFirstRow(pick: Intent): Pair<SelectRamActivity, DialogFragment> {
        val select = Robolectric.buildActivity(SelectRamActivity::class.java, pick).setup().get()
        // Runs the pending posts so the list has view holders to tap.
        idle(0)
        select.findViewById<RecyclerView>(R.id.select_ram_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(0)
        // The confirm dialog is found by the tag the picker gives it.
        return select to select.supportFragmentManager.findFragmentByTag("SimpleDialog") as DialogFragment
    }

    private fun DialogFragment.text(id: Int) = dialog!!.findViewById<TextView>(id).text.toString()

    @Test
    fun confirmedDownloadAddsTheRamAndShowsTheDialog() {
        val before = ramText
        val pick = startPicker()
        val (select, confirm) = pickFirstRow(pick)
        assertEquals("Download 2 GB of RAM?", confirm.text(R.id.simple_dialog_title))
        assertEquals("Are you sure?", confirm.text(R.id.simple_dialog_subtitle))
        assertEquals("No", confirm.text(R.id.simple_dialog_negative))
        confirm.dialog!!.findViewById<View>(R.id.simple_dialog_positive).performClick()
        idle(1)
        // One second in, the picker is still waiting; by three seconds it has finished, so its
        // wait lies between one and three seconds.
        assertFalse(select.isFinishing)
        idle(2)
        // No ad fills, so the picker returns after its wait.
        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // Hands the picker's OK result to main, which starts the progress screen from it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).resultIntent)

        val download = shadowOf(main).nextStartedActivityForResult
        assertEquals(2, download.intent.getIntExtra("ram", 0))
        // The 2 GB pick asks for a 4000 ms download.
        assertEquals(4000L, download.intent.getLongExtra("duration", 0))
        val progress = Robolectric.buildActivity(ProgressActivity::class.java, download.intent).setup().get()
        val circle = progress.findViewById<AnimatedCircleLoadingView>(R.id.activity_progress_loading_view)
        idle(3)
        assertEquals(View.VISIBLE, progress.findViewById<View>(R.id.activity_progress_download_tv).visibility)
        assertEquals("Downloading 2 GB of RAM…", progress.findViewById<TextView>(R.id.activity_progress_download_tv).text)
        // The circle reports its progress as text such as "42%". A value from 1 to 99 shows the
        // download is under way, neither unstarted nor done.
        val percent = circle.contentDescription.toString().removeSuffix("%").toInt()
        assertTrue(percent in 1..99)
        assertFalse(progress.isFinishing)
        idle(3)
        // Three more seconds, six in all, pass the 4000 ms download, and the screen finishes with
        // OK.
        assertTrue(progress.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(progress).resultCode)
        shadowOf(main).receiveResult(download.intent, Activity.RESULT_OK, shadowOf(progress).resultIntent)
        idle(0)

        // The expected text adds 2 to the number shown before and formats it again. Example: "4.00
        // Gb" becomes "6.00 Gb".
        assertEquals(String.format("%.2f Gb", before.removeSuffix(" Gb").toFloat() + 2), ramText)
        val done = main.supportFragmentManager.findFragmentByTag("DownloadComplete") as DialogFragment
        assertEquals("You downloaded 2 GB of RAM.", done.text(R.id.downloaded_text))
        done.dialog!!.findViewById<View>(R.id.dl_down_btn_ok).performClick()
        // The dismissal also goes through a transaction, which this idle runs.
        idle(1)
        assertNull(main.supportFragmentManager.findFragmentByTag("DownloadComplete"))
    }

    @Test
    fun noLeavesThePickerOpenWithNoResult() {
        val (select, confirm) = pickFirstRow(startPicker())
        confirm.dialog!!.findViewById<View>(R.id.simple_dialog_negative).performClick()
        idle(5)
        // Five seconds after No, the picker is still open and its result stays at the default
        // RESULT_CANCELED.
        assertFalse(select.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).resultCode)
        assertNull(select.supportFragmentManager.findFragmentByTag("SimpleDialog"))
    }

    @Test
    fun cancelledDownloadAddsNothing() {
        val before = ramText
        // Skips the picker: an OK result for 8 GB over 16000 ms is handed straight to main, which
        // starts the progress screen.
        shadowOf(main).receiveResult(startPicker(), Activity.RESULT_OK, Intent().putExtra("ram", 8).putExtra("duration", 16000L))
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val progress = Robolectric.buildActivity(ProgressActivity::class.java, intent).setup().get()
        idle(2)
        progress.findViewById<View>(R.id.activity_progress_cancel).performClick()
        assertTrue(progress.isFinishing)
        // Whatever code and data the cancel leaves are passed on unchanged; main must then add
        // nothing.
        shadowOf(main).receiveResult(intent, shadowOf(progress).resultCode, shadowOf(progress).resultIntent)
        idle(0)
        assertEquals(before, ramText)
        assertNull(main.supportFragmentManager.findFragmentByTag("DownloadComplete"))
    }

    /**
     * Records each onRewardResult call in order.
     */
    class RewardProbe : RewardedVideoActivity() {
        val results = mutableListOf<Boolean>()
        override fun onRewardResult(rewarded: Boolean) { results += rewarded }
    }

    @Test
    fun closingTheRewardedAdReportsOneResultEachTime() {
        val probe = Robolectric.buildActivity(RewardProbe::class.java).setup().get()
        probe.AdCallback().run {
            onRewardedAdOpened()
            onRewardedAdClosed()
            onRewardedAdOpened()
            onUserEarnedReward(object : RewardItem {})
            onRewardedAdClosed()
        }
        // The first showing closes without a reward and reports false. The second earns a reward
        // before closing and reports true. Each close gives exactly one result.
        assertEquals(listOf(false, true), probe.results)
    }
}
