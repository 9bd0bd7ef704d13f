package app.base.ui.arch.binding.page

import androidx.appcompat.app.AppCompatActivity

/** A page activity: [goBack] tells its page fragments, then steps back. */
open class BaseActivity : AppCompatActivity() {

    fun goBack() {
        supportFragmentManager.fragments.filterIsInstance<BaseBindingFragment>().forEach { it.onNavigateBack() }
        onBackPressedDispatcher.onBackPressed()
    }
}
