package app.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.common.base.ui.page.core.BaseActivity
import ui.navigation.host.DestinationHost

/**
 * A page that shows its destination fragments in its content view ([containerId]); the first one shown is its
 * [rootFragment]. The back step goes to [handleBack].
 */
abstract class BaseContainerActivity : BaseActivity(), DestinationHost {
    val containerId: Int = android.R.id.content
    var rootFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowBackground()
    }

    /** Sets the window's background; true when it is set. */
    open fun setupWindowBackground(): Boolean = true

    override fun changeDestination(fragment: Fragment) {
        if (rootFragment == null) {
            rootFragment = fragment
        }
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBack()
    }

    open fun handleBack() {
        finish()
    }
}
