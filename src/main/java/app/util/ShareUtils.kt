/*
 * Builds a plain-text send intent and wraps it in a system chooser titled "Share to", so the user
 * picks the app to share with.
 */
package app.util

import android.content.Context
import android.content.Intent
import com.renmemex.downloadmoreramsimulator.R

class ShareUtils {
  companion object {
    fun shareApp(context: Context) {
      val sharingIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // The package name fills the format argument of the share_text string resource.
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, context.packageName))
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      
      context.startActivity(Intent.createChooser(sharingIntent, "Share to"))
    }
  }
}
