/*
 * No-button action of the confirmation dialog: it only sets resultReady to false, and no ad is
 * shown.
 */
package app.ram.select

import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity

class SkipVideoAdAction(val callback: SelectRamActivity.RamCallback) : () -> Unit {
  override fun invoke() {
    callback.activity.resultReady = false
  }
}
