package app.base.lib.ui.page

import androidx.appcompat.app.AppCompatActivity

/** A page activity whose fragments hear when it finishes them. */
open class BaseActivity : AppCompatActivity() {

    /** Tells the page fragments, then finishes. */
    fun finishPage() {
        supportFragmentManager.fragments.filterIsInstance<BaseBindingFragment>().forEach { it.onFinish() }
        finish()
    }
}
