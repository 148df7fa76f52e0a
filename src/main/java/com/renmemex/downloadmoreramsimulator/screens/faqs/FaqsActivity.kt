/*
 * Shows the FAQ layout, and its back button is the screen's only handled action.
 */
package com.renmemex.downloadmoreramsimulator.screens.faqs

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.renmemex.downloadmoreramsimulator.R
import lib.common.util.ext.onClick

class FaqsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)
        // No result is set, so a caller waiting for one gets RESULT_CANCELED.
        findViewById<Button>(R.id.faqs_back).onClick {
            finish()
        }
    }
}
