/*
 * Base activity that hides the status and navigation bars with immersive system UI flags. The
 * flags are set only once, in onCreate.
 */
package app.ad

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class FullscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}
