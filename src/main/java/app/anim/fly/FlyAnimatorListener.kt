/*
 * Removes the flying ImageView from its container when the animation ends, then reports the end to
 * endCallback; start is reported to startCallback.
 */
package app.anim.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlyAnimatorListener(
    private val container: ViewGroup,
    private val imageView: ImageView,
    private val endCallback: FlyAnimator.FlyCallback?,
    private val animator: ValueAnimator,
    private val startCallback: FlyAnimator.FlyCallback?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        startCallback?.onStart(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        // 动画结束，移除View
        container.removeView(imageView)
        // The view is removed before onEnd runs. onEnd gets the animator passed to the
        // constructor, not the parameter.
        endCallback?.onEnd(this.animator)
    }

    /**
     * For a ValueAnimator, cancel() is followed by onAnimationEnd, so a cancelled flight still
     * removes its view there.
     */
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
