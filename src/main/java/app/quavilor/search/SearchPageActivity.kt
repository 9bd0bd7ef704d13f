/*
 * Shows search pages in a container activity with a white window background, swapping fragments
 * into containerId and going back to rootFragment before closing.
 */
package app.quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.ui.base.BaseContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.FragmentTransaction

@Route(path = "/quavilor/page/searching")
class SearchPageActivity : BaseContainerActivity() {

    override fun setupWindowBackground(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindowBackground()
    }

    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace tags each fragment with its class name; commitAllowingStateLoss lets the swap
        // run even after state is saved.
        transaction.replace(containerId, fragment, fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
    }

    override fun handleBack() {
        val fragmentManager = supportFragmentManager
        // Back finishes when there is no root fragment or the root already fills the container;
        // otherwise the root is shown again.
        if (rootFragment == null || fragmentManager.findFragmentById(containerId) == rootFragment) {
            finish()
        } else {
            val fragment = rootFragment
            if (fragment != null) {
                showFragment(fragment)
            }
        }
    }
}
