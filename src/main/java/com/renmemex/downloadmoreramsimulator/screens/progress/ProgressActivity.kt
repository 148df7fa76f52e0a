/*
 * Runs a simulated RAM download. It reads the amount and duration from the launching intent and
 * animates an intro label. It then steps a circular loading view to 100% at about 60 frames per
 * second, and finally returns the RAM amount as its result. ProgressUpdater instances posted on
 * the shared handler do the per-frame work by advancing currentStep against totalSteps.
 * updateRunnable holds the step-0 updater so the lifecycle callbacks can cancel and repost it.
 */
package com.renmemex.downloadmoreramsimulator.screens.progress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.bindings.ActivityProgressBinding
import app.ad.RewardedVideoActivity
import com.renmemex.downloadmoreramsimulator.R
import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView
import lib.common.util.ext.onClick
import kotlin.math.roundToInt

class ProgressActivity : RewardedVideoActivity() {

    internal var updateRunnable: Runnable? = null

    internal var durationMs = 0L
    internal var ram = 0
    internal var totalSteps = 0
    /**
     * Starts at -1 so the first step-0 run advances it to 0 and shows 0%.
     */
    internal var currentStep = -1
    internal val handler = Handler()
    internal val fps = 60
    /**
     * Integer division gives 1000 / 60 = 16 ms per frame.
     */
    internal val frameDelayMs = 1000L / fps


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.run {
            durationMs = getLong("duration", 5000)
            ram = getInt("ram", 32)
            // Example: 5000 ms gives 5 × 60 = 300 steps. The defaults apply only when an extras
            // bundle is present.
            totalSteps = (durationMs / 1000f * fps).roundToInt()
        }
        val binding = DataBindingUtil.setContentView<ActivityProgressBinding>(this, R.layout.activity_progress)
        binding.lifecycleOwner = this
        binding.setProgress(ram)
        findViewById<Button>(R.id.activity_progress_cancel).onClick {
            finish()
        }
        findViewById<AnimatedCircleLoadingView>(R.id.activity_progress_loading_view).run {
            setAnimationListener(object : AnimatedCircleLoadingView.AnimationListener() {
                // The download is complete: the main screen adds the RAM.
                override fun onAnimationEnd(success: Boolean) {
                    setResult(RESULT_OK, Intent().putExtra("ram", ram))
                    finish()
                }
            })
            startDeterminate()
        }

        AnimationUtils.loadAnimation(this, R.anim.activity_progress_tv).run {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    updateRunnable = ProgressUpdater(0, this@ProgressActivity)
                    handler.removeCallbacks(updateRunnable)
                    // Both are posted with the same 500 ms delay, and the handler runs them in
                    // posting order, so the label swap comes before the first progress frame.
                    handler.postDelayed(ProgressUpdater(1, this@ProgressActivity), 500)
                    handler.postDelayed(updateRunnable, 500)
                }
            })
            findViewById<TextView>(R.id.activity_progress_tv).startAnimation(this)
        }

        showRewardedAd()

    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending frame while the screen is hidden; currentStep is kept, so resuming
        // continues from the same percentage.
        handler.removeCallbacks(updateRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.removeCallbacks(updateRunnable)
        // Removing first keeps a single frame chain pending, then restarts it after 500 ms.
        handler.postDelayed(updateRunnable, 500)
    }

    override fun onRewardResult(receivedReward: Boolean) {

    }

    companion object {

        /**
         * The keys must match those read in onCreate. The duration is in milliseconds and sets the
         * frame count.
         */
        fun createIntent(context: Context, ram: Int, duration: Long): Intent {
            val intent = Intent(context, ProgressActivity::class.java)
            intent.putExtra("duration", duration)
            intent.putExtra("ram", ram)
            return intent
        }
    }
}
