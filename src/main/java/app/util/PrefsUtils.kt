/*
 * Gives all callers one private shared-preferences file named after the app package, and stores
 * the log-cleaning timestamp that LogCleaner reads back under CLEAN_LOG_TIME.
 */
package app.util

import android.content.Context
import androidx.core.content.edit

class PrefsUtils {
	companion object {
    fun Context.getPrefs() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

    fun Context.saveCleanTime() {
      val time = System.currentTimeMillis()
      getPrefs().edit {
        putLong(CLEAN_LOG_TIME, time)
      }
    }

    fun Context.getPrefInt(prefName: String, default: Int) = getPrefs().getInt(prefName, default)
	}
}

internal const val CLEAN_LOG_TIME = "CLEAN_LOG_TIME"
