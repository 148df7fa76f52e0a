/*
 * Holds the selected RAM amount, zero until one is chosen, and a delay that defaults to 2000.
 */
package app.screens.ram_selection

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SelectRamViewModel(app: Application) : AndroidViewModel(app) {
  var ram: Int = 0
  var delay: Long = 2000
}
