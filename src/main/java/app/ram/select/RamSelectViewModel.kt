package app.ram.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class RamSelectViewModel(app: Application) : AndroidViewModel(app) {
  var ram: Int = 0
  /**
   * Default of 2000 ms matches the first selectable item's cost.
   */
  var delay: Long = 2000
}
