/*
 * Base activity that starts loading a rewarded ad when it is created and reports the outcome
 * through onRewardResult. A failed load is retried from a counter shared by every load.
 * showRewardedAd shows an ad that is already loaded. Otherwise it starts a new load and checks
 * again three seconds later, reporting false if the ad still is not loaded. AdCallback records
 * whether a reward arrived, so closing the ad without one reports false. Opening an ad or failing
 * to show it starts loading the next one.
 */
package app.ad

import android.os.Bundle
import android.os.Handler
import app.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import lib.common.util.ext.log
import lib.common.util.ext.logInfo

abstract class RewardedVideoActivity : FullscreenActivity() {

    private val adCallback = AdCallback()
    private val adHandler = Handler()
    private lateinit var rewardedAd: RewardedAd

    /**
     * This counter is never reset, so the whole activity gets at most three retries. One failure
     * plus three retries means four load attempts in all.
     */
    private var retriesLeft = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadAd()
    }

    override fun onResume() {
        super.onResume()

        log("BaseRewardedVideoActivity", "onResume")
    }

    abstract fun onRewardResult(rewarded: Boolean)

    fun loadAd() {
        // Each call replaces the field with a new ad instance. Readers that check the field later
        // therefore see only the newest load.
        rewardedAd = RewardedAd(this, getString(R.string.ad_unit_id_reward_video))
        rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                super.onRewardedAdFailedToLoad(errorCode)

                if (retriesLeft > 0) {
                    retriesLeft--
                    loadAd()
                }

                // This is logged on every failure, including failures that trigger a retry.
                log("BaseRewardedVideoActivity", "onRewardedAdFailedToLoad $errorCode")
            }
        })
    }

    fun showRewardedAd() {
        if (rewardedAd.isLoaded) {
            rewardedAd.show(this, adCallback)
        } else {
            loadAd()

            // The lambda reads the field when it runs. After 3000 ms it checks whichever ad
            // instance is current at that moment.
            val showAdWhenLoaded: () -> Unit = {
                if (rewardedAd.isLoaded) {
                    logInfo("BaseRewardedVideoActivity", "Video ad loaded, show ad")
                    rewardedAd.show(this, adCallback)
                } else {
                    logInfo("BaseRewardedVideoActivity", "Video ad not loaded, proceed")
                    onRewardResult(false)
                }
            }

            adHandler.postDelayed(DelayedRunnable(showAdWhenLoaded), 3000L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A check still waiting would show an ad on, or report to, a destroyed activity.
        adHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Being an inner class lets it call the activity's onRewardResult and loadAd. One instance is
     * reused for every show.
     */
    inner class AdCallback : RewardedAdCallback() {

        private var rewarded = false

        override fun onUserEarnedReward(item: RewardItem) {
            rewarded = true
            // The reward is reported at once. Because rewarded is now true, closing the ad
            // afterwards does not report a second result.
            onRewardResult(true)
        }

        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()

            // Closed before the reward was earned: reports no reward.
            if (!rewarded) onRewardResult(false)
            // The flag is reset because the same callback object serves later ads.
            rewarded = false
        }

        override fun onRewardedAdOpened() {
            super.onRewardedAdOpened()

            // Loading starts as soon as the ad opens, so a new ad can be ready for the next
            // showRewardedAd call.
            loadAd()
        }

        override fun onRewardedAdFailedToShow(errorCode: Int) {
            super.onRewardedAdFailedToShow(errorCode)

            loadAd()
            // A failure to show is reported as no reward.
            onRewardResult(false)
        }
    }
}
