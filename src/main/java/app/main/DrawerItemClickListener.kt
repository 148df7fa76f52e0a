package app.main

import a.e.c.a_2
import android.content.Intent
import android.view.View
import app.util.RateUtils
import app.util.ShareUtils
import com.renmemex.downloadmoreramsimulator.screens.faqs.FaqsActivity
import com.renmemex.downloadmoreramsimulator.screens.main.MainActivity

/**
 * Handles drawer clicks by identifier: 2 opens the FAQ screen, 3 opens rating, and any other
 * identifier shares the app.
 */
class DrawerItemClickListener(val activity: MainActivity) : a_2.a_3 {
  override fun a(view: View?, position: Int, drawerItem: a.e.c.y.i.b_2<*>): Boolean {
    val builder = activity.drawer.a
    builder.b()
    builder.V.b()
    when ((drawerItem as a.e.c.y.b_2<*>).a_5) {
      2L -> activity.startActivity(Intent(activity, FaqsActivity::class.java))
      3L -> RateUtils.rateApp(activity)
      else -> ShareUtils.shareApp(activity)
    }
    // Returning true marks the click as handled.
    return true
  }
}
