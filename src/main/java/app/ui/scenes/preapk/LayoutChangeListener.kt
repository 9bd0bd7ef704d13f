/*
 * Shows the finger hint on the fragment's action button after that button's next layout, and
 * stores the hint view in the fragment so onDestroyView can remove it.
 */
package app.ui.scenes.preapk

import android.view.View

internal class LayoutChangeListener(
    private val fragment: PreApkScenesFragment,
) : View.OnLayoutChangeListener {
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
        // Detached first, so later layouts never add a second hint.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(
                fragment.binding.rootLayout,
                fragment.binding.actionButton,
                size = 130f
            )
        }
    }
}
