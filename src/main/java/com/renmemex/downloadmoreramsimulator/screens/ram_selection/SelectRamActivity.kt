package com.renmemex.downloadmoreramsimulator.screens.ram_selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.bindings.ActivitySelectRamBinding
import app.ad.FullscreenActivity
import app.ram.select.RamAdapter
import app.ram.select.RamViewHolder
import app.screens.ram_selection.SelectRamViewModel
import com.renmemex.downloadmoreramsimulator.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import lib.common.util.ext.log

class SelectRamActivity : FullscreenActivity() {

    /**
     * A reference to instantiated [InterstitialAd].
     *
     * @see [getInterstitialAd]
     */
    internal lateinit var interstitialAd: InterstitialAd


    /**
     * Determines whether or not the result is ready or not.
     *
     * @see [setResultReady]
     */
    internal var  resultReady: Boolean = false

    /**
     * A reference to default AdMob [AdListener].
     */
    private val adListener = object : AdListener() {
        // The next ad is requested as soon as this one opens, because a shown interstitial cannot
        // be shown again.
        override fun onAdOpened() {
            super.onAdOpened()
            // Preload an ad for next time...
            getInterstitialAd(this@SelectRamActivity).loadAd(AdRequest.Builder().build())
        }

        override fun onAdClosed() {
            super.onAdClosed()
            log("SelectRamActivity", "onAdClosed")
            // Closing the ad is what returns the selection; this does nothing until resultReady is
            // set.
            finishWithResult(this@SelectRamActivity)
        }

        override fun onAdLeftApplication() {
            super.onAdLeftApplication()
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            log("SelectRamActivity", "onAdFailedToLoad , proceed")
            // When no ad loads, the flow proceeds without it so the user is not left stuck on this
            // screen.
            finishWithResult(this@SelectRamActivity)
        }
    }

    /**
     * A reference to the activity's view model, created lazily.
     *
     * @see [SelectRamViewModel]
     */
    internal val selectRamViewModel by lazy {
        ViewModelProvider(this)[SelectRamViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivitySelectRamBinding>(this, R.layout.activity_select_ram)

        binding.lifecycleOwner = this

        findViewById<RecyclerView>(R.id.select_ram_rv).run {
            layoutManager = GridLayoutManager(this@SelectRamActivity, 2)
            adapter = RamAdapter(RamCallback(this@SelectRamActivity))
        }
        // The interstitial starts loading here so it is likely ready by the time a selection is
        // confirmed.
        InterstitialAd(this).run {
            adUnitId = getString(R.string.ad_unit_id_interstitial )
            adListener = this@SelectRamActivity.adListener
            loadAd(AdRequest.Builder().build())
            interstitialAd = this
        }
    }

    /**
     * The rows' callback, through which their actions reach this activity.
     */
    class RamCallback(val activity: SelectRamActivity) : RamViewHolder.Callback

    // region : public static functions

    companion object {
        /**
         * Finishes [activity] with result if required.
         *
         * @param [activity] the activity.
         */
        fun finishWithResult(activity: SelectRamActivity) {
            // Without the ready flag, ad events that occur before a selection leave the activity
            // open with no result set.
            if (activity.resultReady) {
                val intent = Intent()
                // Keys "ram" and "duration" match those read by ProgressActivity.createIntent
                // callers.
                intent.putExtra("ram", activity.selectRamViewModel.ram)
                intent.putExtra("duration", activity.selectRamViewModel.delay)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
        fun getInterstitialAd(activity: SelectRamActivity):InterstitialAd
                =activity.interstitialAd
        /**
         * Retrieves and returns the  instant [SelectRamViewModel].
         *
         * @param [activity] the activity.
         */
        fun getViewModel(activity: SelectRamActivity): SelectRamViewModel
                =activity.selectRamViewModel

        /**
         * Sets the [resultReady] for later use.
         */
        fun setResultReady(activity: SelectRamActivity,readyResult:Boolean){
            activity.resultReady=readyResult;
        }

    }



    // endregion
}
