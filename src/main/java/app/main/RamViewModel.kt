/*
 * Keeps the RAM figure shown on screen as live data: the device's real total in gigabytes plus a
 * bonus stored in shared preferences under RAM_ADDED.
 */
package app.main

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.util.MemoryUtils
import app.util.PrefsUtils.Companion.getPrefInt
import app.util.PrefsUtils.Companion.getPrefs

class RamViewModel(app: Application) : AndroidViewModel(app) {
  val ram = MutableLiveData(
      MemoryUtils.getTotalRam(app) + app.getPrefInt("RAM_ADDED", 0))

  fun addRam(ramPart: Int) {
    val context = getApplication<Application>()
    // The stored bonus is read fresh here, so the sum holds across restarts; for example, a stored
    // 4 plus a part of 8 saves 12.
    val ramAdded = context.getPrefInt("RAM_ADDED", 0) + ramPart

    context.getPrefs().edit {
        putInt("RAM_ADDED", ramAdded)
    }
    
    ram.value = ram.value!! + ramPart
  }
}
