/*
 * Waits for the action button's next layout pass and unregisters itself so it runs once. Then, if
 * the fragment is still visible, it shows the finger hint over the button and stores the handle on
 * the fragment.
 */
package app.ui.scenes.prelaunch

import android.view.View
import app.ad.ui.CleanupHeaderBinding

class FingerLayoutListener(private val owner: PreAppInstallFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (owner.isVisible) {
            owner.fingerHandle = owner.fingerHelper.showFinger(
                owner.binding<CleanupHeaderBinding>().rootLayout,
                owner.binding<CleanupHeaderBinding>().actionButton,
                size = 130f
            )
        }
    }
}
