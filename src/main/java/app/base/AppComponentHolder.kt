package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The game pages' holder of bases. */
class AppComponentHolder {

    /** A page that sets its window up (status bar, flags, its content) once created: [setupWindow]. */
    abstract class BaseActivity : AppCompatActivity() {

        open fun setupWindow() {}

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setupWindow()
        }
    }
}
