/*
 * Runs an ObjectAnimator on one float property of a view and reports its start, repeat, cancel and
 * end as events on the inherited state. The animator pauses, resumes and cancels with the owner's
 * lifecycle.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import app.animation.tween.AnimationEvent.CancelEvent
import app.animation.tween.AnimationEvent.EndEvent
import app.animation.tween.AnimationEvent.RepeatEvent
import app.animation.tween.AnimationEvent.StartEvent
import androidx.lifecycle.MutableLiveData

/**
 * Property animation with [androidx.lifecycle.LifecycleOwner].
 */
class PropertyAnimatorBinding(owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit) : LifecycleAnimator(owner, block) {
	/**
	 * Each callback reads the animator field, so events are built only while an animator is held.
	 * LiveData setValue must run on the main thread, so animate should be called there.
	 */
	private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
		override fun onAnimationCancel(a: Animator) {
			getState().setValue(animator?.let { CancelEvent() })
		}

		override fun onAnimationEnd(a: Animator) {
			// Removing the listener on end stops a finished animator from keeping a reference to
			// it.
			animator?.removeListener(this)
			getState().setValue(animator?.let { EndEvent(a) })
		}

		override fun onAnimationRepeat(a: Animator) {
			getState().setValue(animator?.let { RepeatEvent() })
		}

		override fun onAnimationStart(a: Animator) {
			getState().setValue(animator?.let { StartEvent(a) })
		}
	}
	private var animator: ObjectAnimator? = null

	override fun resume() {
		animator?.resume()
	}

	override fun pause() {
		animator?.pause()
	}

	override fun release() {
		// If the animator is running, cancelling it while the field is still set posts a
		// CancelEvent and then an EndEvent before both fields are cleared.
		animator?.cancel()
		listener = null
		animator = null
	}

	override fun animate(view: View, duration: Long, vararg values: Float) {
		// Each call builds a new animator from the given values. For example, 0f and 1f animate
		// the property from 0 to 1 over duration milliseconds, easing in and out.
		animator = ObjectAnimator.ofFloat(view, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 162), *values)
		animator?.addListener(listener)
		animator?.interpolator = AccelerateDecelerateInterpolator()
		animator?.duration = duration
		animator?.start()
	}
}
