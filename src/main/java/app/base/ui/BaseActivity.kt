package app.base.ui

import androidx.appcompat.app.AppCompatActivity

/** A page that hosts flow pages; a hosted page that is done asks it to close ([onCloseRequested]). */
open class BaseActivity : AppCompatActivity() {
    open fun onCloseRequested() {
        finish()
    }
}
