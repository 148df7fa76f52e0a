/*
 * Handles taps on the main screen's navigation drawer: it closes the drawer first, then picks an
 * action from the tapped item's identifier.
 */
package app.main

import android.content.Intent
import android.view.View
import app.util.RateUtils
import app.util.ShareUtils
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.renmemex.downloadmoreramsimulator.screens.faqs.FaqsActivity
import com.renmemex.downloadmoreramsimulator.screens.main.MainActivity

class DrawerItemClickListener(val activity: MainActivity) : Drawer.OnDrawerItemClickListener {
  override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*, *>): Boolean {
    activity.drawer.closeDrawer()
    // Identifier 2 opens the FAQ screen and 3 starts app rating; any other identifier, including
    // unexpected ones, falls through to sharing the app.
    when (drawerItem.identifier) {
      2L -> activity.startActivity(Intent(activity, FaqsActivity::class.java))
      3L -> RateUtils.rateApp(activity)
      else -> ShareUtils.shareApp(activity)
    }
    return true
  }
}
