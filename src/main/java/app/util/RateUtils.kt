package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class RateUtils {
  companion object {
    fun rateApp(context: Context) {
      val packageName = context.packageName
      try {
        // The market scheme opens the store app; startActivity throws ActivityNotFoundException
        // when no app handles it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
      } catch (e: ActivityNotFoundException) {
        // No store app takes the link, so the store's web page opens instead.
        context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
      }
    }
  }
}
