/*
 * Runs two float property animations on one view at the same time inside an AnimatorSet, each
 * repeating forever, and forwards the set's lifecycle callbacks to the inherited state as
 * AnimationEvent values. animate builds and starts a fresh set each call, pause and resume act on
 * that set, and release cancels it and then drops both the set and its listener.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class AnimatorSetTween(
  owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent>) -> Unit
) : LifecycleAnimator(
  owner, block
) {

  var animator: AnimatorSet? = null
  /**
   * Each callback publishes null instead of an event once animator has been cleared.
   */
  var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.EndEvent(animation) else null) }
    override fun onAnimationCancel(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.CancelEvent() else null) }
    override fun onAnimationRepeat(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.RepeatEvent() else null) }
    override fun onAnimationStart(animation: Animator) { state.setValue(if (animator != null) AnimationEvent.StartEvent(animation) else null) }
  }

  override fun release() {
    // Cancelling before the fields are cleared lets the listener still see a non-null animator, so
    // the cancel and end events are published rather than null.
    animator?.cancel()
    listener = null
    animator = null
  }

  override fun pause() = animator?.pause() ?: Unit
  override fun resume() = animator?.resume() ?: Unit

  override fun animate(view: View, duration: Long, vararg toValues: Float) {
    animator = AnimatorSet()
    val fadeIn = ObjectAnimator.ofFloat(view, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 100), *toValues)
    val fadeOut = ObjectAnimator.ofFloat(view, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 25), *toValues)
    // The listener is attached before start so the start event is caught.
    animator?.addListener(listener)
    // The set's duration and interpolator apply to both children, so with duration 500 each child
    // runs 500 ms per cycle; with infinite repeats the set has no natural end, and only a cancel,
    // as in release, produces an end event.
    animator?.duration = duration
    fadeIn?.repeatCount = ValueAnimator.INFINITE
    fadeIn?.repeatMode = ValueAnimator.RESTART
    fadeOut?.repeatCount = ValueAnimator.INFINITE
    fadeOut?.repeatMode = ValueAnimator.RESTART
    animator?.interpolator = DecelerateInterpolator()
    // play with with starts both child animations together rather than one after the other.
    animator?.play(fadeIn)?.with(fadeOut)
    animator?.start()
  }
}
