package app.framework.core.ui.base.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's activities: on create it first sets the page up ([onSetup], with the saved
 * state), then launches it ([onLaunch]).
 */
abstract class CoreActivity : AppCompatActivity() {

    abstract fun onSetup(savedInstanceState: Bundle?)

    abstract fun onLaunch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSetup(savedInstanceState)
        onLaunch()
    }
}
