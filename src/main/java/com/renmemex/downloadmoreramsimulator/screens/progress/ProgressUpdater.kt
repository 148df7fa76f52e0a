/*
 * Performs one unit of ProgressActivity's timed work per run, chosen by step. Step 0 advances a
 * frame and reposts the activity's updateRunnable, and step 1 swaps the intro label for the
 * download label.
 */
package com.renmemex.downloadmoreramsimulator.screens.progress

import android.view.View
import android.widget.TextView
import com.renmemex.downloadmoreramsimulator.R
import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView
import kotlin.math.roundToInt

class ProgressUpdater(private val step: Int,private val activity: ProgressActivity) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                activity.currentStep++
                if (activity.currentStep > activity.totalSteps) {
                    // Past the last step (step 301 of 300), the view is told to finish. Nothing is
                    // reposted, so the chain ends here.
                    activity.findViewById<AnimatedCircleLoadingView>(R.id.activity_progress_loading_view).stopOk()
                } else {
                    // Example: step 150 of 300 gives 50%.
                    activity.findViewById<AnimatedCircleLoadingView>(R.id.activity_progress_loading_view)
                            .setPercent((activity.currentStep.toFloat() / activity.totalSteps * 100).roundToInt())
                 // Reposts updateRunnable rather than this instance, so onPause can cancel it
                 // through that reference.
                 activity.handler.postDelayed(activity.updateRunnable, activity.frameDelayMs)
                }
            }
            1 -> {
                activity.findViewById<TextView>(R.id.activity_progress_tv).visibility = View.GONE
                activity.findViewById<TextView>(R.id.activity_progress_download_tv).visibility = View.VISIBLE
            }
        }
    }
}
