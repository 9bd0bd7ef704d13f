/*
 * One-shot layout listener that shows the finger hint over the confirm button once the button has
 * bounds, used when bindData ran before the first layout.
 */
package app.battery.scene.ui

import android.view.View

class LayoutChangeListener(val fragment: BatteryScenePreFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so later layout passes don't stack more hint views.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerHintView = fragment.fingerHelperLazy.showFinger(
                fragment.binding.clRoot,
                fragment.binding.btnConfirm,
                fingerSize = 130.0f
            )
        }
    }
}
