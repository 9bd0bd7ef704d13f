/*
 * Waits for the action button's first layout pass, then attaches the finger hint to it if the
 * fragment is still visible.
 */
package app.ui.scenes.preview

import android.view.View

class LayoutReadyListener(private val fragment: ScenePreviewFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first means this listener attaches the hint at most once, even when
        // later layout passes occur.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.attach(fragment.binding.clContainer, fragment.binding.btnAction, size = 130f)
        }
    }
}
