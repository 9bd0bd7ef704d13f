/*
 * Shows the fragment's back button once the app bar has scrolled far up, and hides it otherwise,
 * checked on every offset change.
 */
package app.camera.fragment.tabs

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class AppBarOffsetListener(val fragment: FenriZaFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is 0 when fully expanded and turns negative as the bar collapses, so -1000
        // itself still hides the button.
        if (verticalOffset < -1000) {
            fragment.binding.backButton.visibility = View.VISIBLE
        } else {
            fragment.binding.backButton.visibility = View.INVISIBLE
        }
    }
}
