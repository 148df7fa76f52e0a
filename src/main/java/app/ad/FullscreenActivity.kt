package app.ad

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class FullscreenActivity : AppCompatActivity() {

    /**
     * Only this two-argument onCreate sets the flag, and it is called only for activities with
     * persistableMode persistAcrossReboots; the one-argument onCreate skips it.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}
