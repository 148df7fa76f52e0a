/*
 * Runs the click action, then makes the view unclickable for 300 ms.
 */
package app.databinding

import android.view.View

fun viewClickDelay(targetView: View, action: (View) -> Unit) {
    action(targetView)
    targetView.isClickable = false
    targetView.postDelayed({ targetView.isClickable = true }, 300L)
}
