package app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the photo pages: on creation a page first lays its window out ([setupImmersiveWindow]: status bar,
 * system-ui flags), then builds its content.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersiveWindow()
    }

    open fun setupImmersiveWindow() {
    }
}
