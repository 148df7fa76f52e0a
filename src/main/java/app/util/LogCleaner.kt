/*
 * Deletes the log file once more than validPeriod milliseconds have passed since the last recorded
 * cleaning, and then records the current time.
 */
package app.util

import android.content.Context
import app.util.PrefsUtils.Companion.getPrefs
import app.util.PrefsUtils.Companion.saveCleanTime
import lib.common.util.ext.logFile

class LogCleaner {
  companion object {
    fun clearOldLogs(context: Context, validPeriod: Long) {
      val prefs = context.getPrefs()
      // With no saved time the default is 0, so the first call cleans unless validPeriod exceeds
      // the current epoch time.
      val isOverdue =
          System.currentTimeMillis() - prefs.getLong(CLEAN_LOG_TIME, 0) > validPeriod
      if (isOverdue) {
        logFile().delete()
        context.saveCleanTime()
      }
    }
  }
}
