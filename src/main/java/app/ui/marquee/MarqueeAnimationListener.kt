/*
 * Drives the marquee's item cycle from its in-animation. Starting while the view is already marked
 * as animating cancels the animation. Each end advances the index, adds that item's view and
 * clears the flag.
 */
package app.ui.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

internal class MarqueeAnimationListener(
    private val marqueeView: MarqueeView,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.animating) {
            animation.cancel()
        }
        marqueeView.animating = true
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        // Advance to the next item, wrapping around at the end.
        marqueeView.currentIndex += 1
        // With three items, index 2 becomes 3 and wraps to 0.
        if (marqueeView.currentIndex >= marqueeView.items.size) {
            marqueeView.currentIndex = 0
        }

        val nextView = marqueeView.createView(marqueeView.items[marqueeView.currentIndex])
        // Adding a view that already has a parent would throw, so the view is added only when it
        // has none.
        if (nextView.parent == null) {
            marqueeView.addView(nextView)
        }
        marqueeView.animating = false
    }
}
