/*
 * Runs once after ShowVideoAdAction's wait: it shows the interstitial ad if it has loaded by now,
 * or otherwise skips the ad and closes the screen through finishWithResult.
 */
package app.ram.select

import lib.common.util.ext.log
import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity

internal class DelayedAdShowTask(private val parent: ShowVideoAdAction) : Runnable {
  override fun run() {
    val activity = parent.callback.activity
    if (SelectRamActivity.getInterstitialAd(activity).isLoaded) {
      log("SelectRamActivity", "Video ad loaded, show ad")
      SelectRamActivity.getInterstitialAd(activity).show()
    } else {
      log("SelectRamActivity", "Video ad not loaded, proceed")
      SelectRamActivity.finishWithResult(activity)
    }
  }
}
