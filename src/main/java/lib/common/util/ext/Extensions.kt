package lib.common.util.ext

import android.util.Log
import android.view.View
import app.databinding.viewClickDelay
import com.renmemex.downloadmoreramsimulator.MainApplication
import java.io.File
import java.util.Date

/**
 * The app's log file, in its files folder; LogCleaner deletes it.
 */
fun logFile() = File(MainApplication.appContext.filesDir, "app.log")

/**
 * Writes to Logcat and appends the line to [logFile].
 */
fun log(tag: String, message: String, priority: Int = Log.DEBUG) {
    Log.println(priority, tag, message)
    // appendText creates the file when it is missing, and opens and closes it on every call, on
    // the calling thread.
    logFile().appendText("${Date()} $tag: $message\n")
}

fun logInfo(tag: String, message: String) = log(tag, message, Log.INFO)

fun View.onClick(action: (View) -> Unit) = setOnClickListener { viewClickDelay(it, action) }
