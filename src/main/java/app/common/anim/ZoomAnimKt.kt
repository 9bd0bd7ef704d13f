/*
 * Runs a scale animation on a view, tied to a lifecycle owner, with the animator class chosen by
 * the ordinal of AnimType.ZOOM.
 */
package app.common.anim

import android.view.View
import app.common.utils.anim.FadeAnimatorTween
import app.animation.tween.LifecycleAnimator
import app.animation.tween.ObjectAnimatorTween
import app.animation.tween.PropertyAnimatorBinding
import app.animation.tween.ValueAnimatorTween
import com.mc.cpyr.lib_common.utils.anim.AnimType
import kotlin.NoWhenBranchMatchedException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

fun View.playZoom(lifecycleOwner: LifecycleOwner, fromScale: Float = 1f, toScale: Float = 1.1f, duration: Long = 1000L) {
    val type = AnimType.ZOOM
    // This event callback does nothing, so the animation's events are not observed here.
    val callback: (MutableLiveData<app.animation.tween.AnimationEvent>) -> Unit = {}
    // the animator is picked by the position of the type in AnimType
    val animator: LifecycleAnimator = when (type.ordinal) {
        // An ordinal above 3 throws NoWhenBranchMatchedException instead of animating.
        0 -> FadeAnimatorTween(lifecycleOwner, callback)
        1 -> ObjectAnimatorTween(lifecycleOwner, callback)
        2 -> PropertyAnimatorBinding(lifecycleOwner, callback)
        3 -> ValueAnimatorTween(lifecycleOwner, callback)
        else -> throw NoWhenBranchMatchedException()
    }
    // The start scale is passed again as the last value, after the target scale.
    animator.animate(
        this,
        duration,
        fromScale,
        toScale,
        fromScale
    )
}
