/*
 * Asks ActivityManager for the device's total memory in bytes and converts it to decimal
 * gigabytes, so 4,000,000,000 bytes gives 4.0.
 */
package app.util

import android.app.ActivityManager
import android.content.Context

class MemoryUtils {
  companion object {
    fun getTotalRam(context: Context): Float {
      val memoryInfo = ActivityManager.MemoryInfo()
      val activityManager: ActivityManager
          = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      activityManager.getMemoryInfo(memoryInfo)
      return memoryInfo.totalMem / 1_000_000_000f
    }
  }
}
