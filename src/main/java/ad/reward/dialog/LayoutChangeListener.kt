/*
 * After the watched view is laid out, shows an animation overlay on the menu item's button inside
 * its container. It uses an offset of half the button's laid-out width minus 40 dp, and a bottom
 * value of 10 dp.
 */
package ad.reward.dialog

import ad.reward.databinding.MenuItemBinding
import app.anim.fly.AnimationOverlay
import android.view.View
import ui.util.DensityUtil.dp2px as dp

class LayoutChangeListener(val host: GiftBigDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int,
        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes the overlay show only once, not on every later layout.
        v.removeOnLayoutChangeListener(this)
        val overlay = (host.requireBinding<MenuItemBinding>().button.width / 2
                - dp(host.requireActivity(), 40))
        val overlayBottom = dp(host.requireActivity(), 10)
        (host.lazyHelper.value as AnimationOverlay)
            .showOverlay(
                host.requireBinding<MenuItemBinding>().container,
                host.requireBinding<MenuItemBinding>().button,
                overlay,
                overlayBottom
            )
    }
}
