/*
 * Tests logging with Robolectric. One test reads back, from the log file, the progress screen's
 * rewarded-ad load failing and retrying. The other checks that startup cleaning deletes the log
 * once its stored time is overdue.
 */
package com.renmemex.downloadmoreramsimulator

import android.content.Context
import com.renmemex.downloadmoreramsimulator.screens.progress.ProgressActivity
import lib.common.util.ext.logFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LogTest {

    @Test
    fun rewardedAdRetriesThreeTimesThenProceedsAndLogsToTheFile() {
        val intent = ProgressActivity.createIntent(RuntimeEnvironment.getApplication(), 2, 60000)
        Robolectric.buildActivity(ProgressActivity::class.java, intent).setup()
        // Four seconds of looper time run the first load and all of its retries.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val lines = logFile().readLines()
        // The first load and its three retries, then the one made while showing, which is not retried.
        assertEquals(5, lines.count { it.endsWith("BaseRewardedVideoActivity: onRewardedAdFailedToLoad 3") })
        assertTrue(lines.last().endsWith("BaseRewardedVideoActivity: Video ad not loaded, proceed"))
    }

    @Test
    fun startUpDeletesAnOverdueLogAndKeepsAFreshOne() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // A cleaning time 25 hours in the past counts as overdue.
        prefs.edit().putLong("CLEAN_LOG_TIME", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit()
        logFile().writeText("old\n")
        // Reruns startup on the same app so that it checks the stored time again.
        app.onCreate()
        assertFalse(logFile().exists())

        logFile().writeText("fresh\n")
        // The second start keeps the file, so the first start must have moved the stored time
        // forward.
        app.onCreate()
        assertTrue(logFile().exists())
    }
}
