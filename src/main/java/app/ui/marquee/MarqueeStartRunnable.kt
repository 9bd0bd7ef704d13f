/*
 * Restarts a MarqueeView from its first item. It clears children and animations, shows item 0 and,
 * for several items, loads the in and out animations and starts flipping. A
 * MarqueeAnimationListener on the in-animation then advances the items.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

internal class MarqueeStartRunnable(
    private val marqueeView: MarqueeView,
    private val inAnimationRes: Int,
    private val outAnimationRes: Int,
) : Runnable {
    override fun run() {
        val view = marqueeView
        val inAnim = inAnimationRes
        val outAnim = outAnimationRes
        val duration = MarqueeView.defaultDuration

        view.removeAllViews()
        view.clearAnimation()

        val items = view.items
        // A null or empty list throws after the children were removed, so the view is left empty.
        if (items == null || items.isEmpty()) {
            throw RuntimeException(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 19))
        }

        view.currentIndex = 0
        val initialChild = view.createView(items[0])
        view.addView(initialChild)

        // Flipping only makes sense with more than one item.
        if (view.items.size > 1) {
            val inDefault = AnimationUtils.loadAnimation(view.context, inAnim)
            // When useDuration is set, the view's duration overrides the one in the animation
            // resource.
            if (view.useDuration) {
                inDefault.duration = view.duration.toLong()
            }
            view.inAnimation = inDefault

            val outDefault = AnimationUtils.loadAnimation(view.context, outAnim)
            if (view.useDuration) {
                outDefault.duration = view.duration.toLong()
            }
            view.outAnimation = outDefault

            view.startFlipping()
        }
        // With a single item nothing is loaded here, so a listener is attached only if inAnimation
        // was set before.
        if (view.inAnimation == null) {
            return
        }
        view.inAnimation.setAnimationListener(MarqueeAnimationListener(view))
    }
}
