/*
 * Yes-button action of the confirmation dialog: it marks the result ready and shows the
 * interstitial ad if loaded, or else checks once more after 2000 ms through DelayedAdShowTask.
 */
package app.ram.select

import android.os.Handler
import lib.common.util.ext.log
import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity

class ShowVideoAdAction(val callback: SelectRamActivity.RamCallback) : () -> Unit {

  override fun invoke() {
    val activity = callback.activity
    activity.resultReady = true
    if (SelectRamActivity.getInterstitialAd(activity).isLoaded) {
      log("SelectRamActivity", "Video ad loaded, show ad")
      SelectRamActivity.getInterstitialAd(activity).show()
    } else {
      log("SelectRamActivity", "Video ad not loaded, wait")
      // Handler() binds to the calling thread's looper, so this must run on a looper thread such
      // as the main thread.
      Handler().postDelayed(DelayedAdShowTask(this), 2000)
    }
  }
}
