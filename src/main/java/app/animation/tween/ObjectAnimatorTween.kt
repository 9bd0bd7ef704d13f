/*
 * Animates one float property of a view through the given values on an accelerate-decelerate curve
 * and reports the animator's lifecycle to the inherited state as AnimationEvent values. animate
 * creates and starts a new ObjectAnimator each call, pause and resume forward to it, and release
 * cancels it before clearing the references.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimatorTween(
  owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent>) -> Unit
) : LifecycleAnimator(
  owner, block
) {

  var animator: ObjectAnimator? = null
  var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
      // The listener detaches itself on end, so this animator reports its end only once; the end
      // event is still published because animator is not yet null.
      animator?.removeListener(this)
      state.setValue(if (animator != null) AnimationEvent.EndEvent(animation) else null)
    }

    override fun onAnimationCancel(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.CancelEvent() else null) }
    override fun onAnimationRepeat(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.RepeatEvent() else null) }
    override fun onAnimationStart(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.StartEvent(animation) else null) }
  }

  override fun release() {
    // Cancelling while animator is still set lets the cancel and end callbacks publish events
    // instead of null.
    animator?.cancel()
    listener = null
    animator = null
  }

  override fun pause() = animator?.pause() ?: Unit
  override fun resume() = animator?.resume() ?: Unit

  override fun animate(view: View, duration: Long, vararg toValues: Float) {
    // With several values the animator passes through each in turn, so 0f, 1f, 0f goes up and back
    // down within one duration.
    animator = ObjectAnimator.ofFloat(view, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 196), *toValues)
    animator?.addListener(listener)
    animator?.interpolator = AccelerateDecelerateInterpolator()
    animator?.setDuration(duration)
    animator?.start()
  }
}
