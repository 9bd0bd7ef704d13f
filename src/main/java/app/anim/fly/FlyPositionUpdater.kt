/*
 * Reads each frame's animated value as progress, reports it to the callback, and moves the
 * ImageView linearly from fromRect to toRect while leaving its size unchanged.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyPositionUpdater(
    private val callback: FlyAnimator.FlyCallback?,
    private val imageView: ImageView,
    private val fromRect: FlyAnimator.FlyRect,
    private val toRect: FlyAnimator.FlyRect
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.getAnimatedValue()

        // The cast throws if the animator does not produce Float values, for example one built
        // with ofInt.
        val floatProgress = progress as Float

        callback?.update(floatProgress)

        // 只更新位置，不改变尺寸
        imageView.setX((toRect.x - fromRect.x) * floatProgress + fromRect.x)
        // Example: y going from 200 to 20 at progress 0.5 gives 110.
        imageView.setY((toRect.y - fromRect.y) * floatProgress + fromRect.y)
    }
}
