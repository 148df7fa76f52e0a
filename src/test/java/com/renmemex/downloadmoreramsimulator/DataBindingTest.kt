/*
 * Checks two things with Robolectric. First, the app's binding mapper refuses a root whose tag is
 * missing or names another layout, and returns null for a layout it does not map. Second,
 * SimpleDialogFragment hides the views it gets no text for.
 */
package com.renmemex.downloadmoreramsimulator

import android.view.View
import android.widget.TextView
import app.databinding.AppDataBinderMapper
import app.dialog.SimpleDialogFragment
import com.renmemex.downloadmoreramsimulator.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun mapperRejectsWrongOrMissingTagsAndSkipsUnknownLayouts() {
        val mapper = AppDataBinderMapper()
        val view = View(RuntimeEnvironment.getApplication())
        // A bare view has no tag at all, and the mapper refuses it with a RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        view.tag = "layout/activity_progress_0"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        assertEquals("The tag for activity_main is invalid. Received: layout/activity_progress_0", wrong.message)
        // The same wrongly tagged view gives null rather than an error for activity_faqs, so the
        // layout id is checked before the tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_faqs))
    }

    @Test
    fun simpleDialogWithoutNegativeTextHidesItsNoButton() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SimpleDialogFragment.newInstance("Title", null, true, "OK", {}, null, null).show(main.supportFragmentManager, "Simple")
        // show commits its transaction later; idling the looper runs it so the dialog exists.
        ShadowLooper.idleMainLooper()
        val dialog = (main.supportFragmentManager.findFragmentByTag("Simple") as SimpleDialogFragment).dialog!!
        assertEquals("Title", dialog.findViewById<TextView>(R.id.simple_dialog_title).text.toString())
        // The views left without text are expected to be GONE rather than shown empty.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.simple_dialog_subtitle).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.simple_dialog_negative).visibility)
        assertEquals("OK", dialog.findViewById<TextView>(R.id.simple_dialog_positive).text.toString())
    }
}
