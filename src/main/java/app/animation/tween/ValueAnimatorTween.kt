/*
 * Drives a float that is not tied to any view from value to value and publishes each frame's
 * value, formatted by ValueFormatter, plus start and end events to the inherited state. Both
 * animate overloads build a new ValueAnimator, attach listeners through addListeners and start it;
 * the first also sets a start delay and interpolator. release cancels and clears the animator.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.util.text.format.ValueFormatter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ValueAnimatorTween(
  owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent>) -> Unit
) : LifecycleAnimator(
  owner, block
) {

  var animator: ValueAnimator? = null

  /**
   * With startDelay 200, duration 1000 and values 0f, 100f, updates begin about 200 ms after start
   * and the value reaches 100 near 1200 ms.
   */
  fun animate(
    startDelay: Long,
    duration: Long,
    interpolator: TimeInterpolator,
    vararg values: Float
  ) {
    animator = ValueAnimator.ofFloat(*values)
    animator?.duration = duration
    animator?.interpolator = interpolator
    animator?.startDelay = startDelay
    addListeners()
    animator?.start()
  }

  override fun release() {
    animator?.cancel()
    animator = null
  }

  override fun pause() = animator?.pause() ?: Unit
  override fun resume() = animator?.resume() ?: Unit

  /**
   * Leaves the interpolator and start delay at ValueAnimator defaults.
   */
  override fun animate(
    view: View,
    duration: Long,
    vararg values: Float
  ) {
    animator = ValueAnimator.ofFloat(*values)
    animator?.setDuration(duration)
    addListeners()
    animator?.start()
  }

  // Publishes formatted update values and start/end events to the state.
  fun addListeners() {
    animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
      override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because both animate overloads build the animator with ofFloat.
        val value = animation.animatedValue as Float
        state.setValue(if (animator != null) AnimationEvent.NamedEvent(ValueFormatter.getInstance().format(value)) else null)
      }
    })
    animator?.addListener(object : Animator.AnimatorListener {
      // Unlike the update listener, these publish even after release has cleared animator; cancel
      // and repeat publish nothing.
      override fun onAnimationEnd(animation: Animator) { state.setValue(AnimationEvent.EndEvent(animation)) }
      override fun onAnimationStart(animation: Animator) { state.setValue(AnimationEvent.StartEvent(animation)) }
      override fun onAnimationCancel(animation: Animator) = Unit
      override fun onAnimationRepeat(animation: Animator) = Unit
    })
  }
}
