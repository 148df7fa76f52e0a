/*
 * Runs the main screen: it binds the shared RamViewModel to the layout, builds a side drawer
 * opened from the settings icon, and starts a two-step download. The download button opens the RAM
 * picker for a result. The picker's "ram" and "duration" extras then start ProgressActivity for a
 * second result. The amount is added to the view model, and a completion dialog is shown, only
 * when that second result comes back OK with data. The two request codes keep the results apart.
 */
package com.renmemex.downloadmoreramsimulator.screens.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ad.FullscreenActivity
import app.databinding.bindings.ActivityMainBinding
import app.dialog.DownloadCompleteDialogFragment
import app.main.DrawerItemClickListener
import app.main.RamViewModel
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.renmemex.downloadmoreramsimulator.R
import com.renmemex.downloadmoreramsimulator.screens.progress.ProgressActivity
import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity
import lib.common.util.ext.onClick

class MainActivity : FullscreenActivity() {

    /**
     * Assigned in onCreate; the tests reach its drawerLayout and recyclerView through this field.
     */
    lateinit var drawer: Drawer

    /**
     * Created on first use in onCreate from this activity's ViewModelProvider, so it is the same
     * instance the tests fetch with ViewModelProvider(main).
     */
    private val ramViewModel by lazy {
        ViewModelProvider(this)[RamViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // Lets the binding observe LiveData with this activity's lifecycle, so the shown RAM
        // follows addRam.
        binding.lifecycleOwner = this
        binding.setViewModel(ramViewModel)

        // Identifiers as DrawerItemClickListener reads them: 2 FAQ, 3 rate, any other share.
        drawer = DrawerBuilder().withActivity(this)
            .addDrawerItems(
                PrimaryDrawerItem().withIdentifier(2).withName(R.string.faq),
                PrimaryDrawerItem().withIdentifier(3).withName(R.string.rate),
                PrimaryDrawerItem().withIdentifier(4).withName(R.string.share))
            .withOnDrawerItemClickListener(DrawerItemClickListener(this))
            .build()

        findViewById<ImageView>(R.id.main_settings).onClick {
            drawer.openDrawer()
        }
        findViewById<Button>(R.id.main_down_ram).onClick {
            startActivityForResult(Intent(this, SelectRamActivity::class.java), REQUEST_SELECT_RAM)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or download returns no result, and nothing is added.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // A missing extra reads as 0, so a result without "ram" passes 0 on.
        val ram = data.getIntExtra("ram", 0)
        // A request code other than these two falls through with no action.
        when (requestCode) {
            // Example: the picker returns ram 2 and duration 4000, and the progress screen starts
            // with exactly those values.
            REQUEST_SELECT_RAM -> startActivityForResult(
                ProgressActivity.createIntent(this, ram, data.getLongExtra("duration", 0)), REQUEST_DOWNLOAD)
            REQUEST_DOWNLOAD -> {
                ramViewModel.addRam(ram)
                // The tag lets the dialog be found again with findFragmentByTag.
                DownloadCompleteDialogFragment.newInstance(ram).show(supportFragmentManager, "DownloadComplete")
            }
        }
    }

    companion object {
        private const val REQUEST_SELECT_RAM = 1
        private const val REQUEST_DOWNLOAD = 2
    }
}
