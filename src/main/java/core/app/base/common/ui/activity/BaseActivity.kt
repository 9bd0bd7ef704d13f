package core.app.base.common.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of pages that an SDK opens (such as the web-draw page): each page says what it does once it has started,
 * in [onExtraStart], which runs on every start after the activity's own.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onExtraStart()

    override fun onStart() {
        super.onStart()
        onExtraStart()
    }
}
