/*
 * Application subclass that, at startup, saves the application context into a companion property
 * and passes LogCleaner a one-day age in milliseconds.
 */
package com.renmemex.downloadmoreramsimulator

import android.app.Application
import android.content.Context
import app.util.LogCleaner
import java.util.concurrent.TimeUnit

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so it can only be read after this line has run.
        appContext = applicationContext
        LogCleaner.clearOldLogs(this, TimeUnit.DAYS.toMillis(1))
    }

    companion object {
        lateinit var appContext: Context
    }
}
