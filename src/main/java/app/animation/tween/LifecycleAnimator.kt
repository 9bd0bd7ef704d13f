/*
 * Ties an animation to a lifecycle owner and exposes its progress through a LiveData of
 * AnimationEvent. The constructor registers an observer that forwards resume, pause and destroy to
 * the subclass's resume, pause and release. It then runs the caller's block on the state, so the
 * caller can subscribe before anything animates. start simply forwards to animate.
 */
package app.animation.tween

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ktx.addObscureObserver
import app.ktx.lazyValue
import app.lifecycle.observer.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.MutableLiveData

/**
 * Animation with [androidx.lifecycle.LifecycleOwner].
 */
abstract class LifecycleAnimator(owner: LifecycleOwner, block: MutableLiveData<AnimationEvent>.() -> Unit) {
	internal val state by lazyValue { MutableLiveData<AnimationEvent>() }

	/**
	 * Current *androidx.lifecycle.LifecycleOwner*.
	 */
	var owner: LifecycleOwner? = null

	init {
		this.owner = owner
		val lifecycle: Lifecycle? = owner.lifecycle
		lifecycle?.addObscureObserver(object : ObscureDefaultLifecycleObserver {
			override fun onCreate(owner: LifecycleOwner) = Unit
			override fun onResume(owner: LifecycleOwner) = resume()
			override fun onPause(owner: LifecycleOwner) = pause()
			override fun onStart(owner: LifecycleOwner) = Unit
			override fun onStop(owner: LifecycleOwner) = Unit
			// On destroy the subclass releases its animator first, and only then does the observer
			// try to remove itself from the lifecycle.
			override fun onDestroy(owner: LifecycleOwner) {
				release()
				lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
			}
		})
		// The block runs inside the base constructor, before any subclass property initializers
		// have run, so it should only set up observers on the state.
		state.block()
	}

	/**
	 * Called on [androidx.lifecycle.Lifecycle.Event.ON_RESUME].
	 */
	abstract fun resume()

	/**
	 * Called on [androidx.lifecycle.Lifecycle.Event.ON_PAUSE].
	 */
	abstract fun pause()

	/**
	 * Called on [androidx.lifecycle.Lifecycle.Event.ON_DESTROY].
	 */
	abstract fun release()

	/**
	 * Start animation.
	 */
	abstract fun animate(view: View, duration: Long, vararg values: Float)

	/** [animate] under the scratch card's name. */
	fun start(view: View, duration: Long, vararg values: Float) = animate(view, duration, *values)

	/**
	 * Current [MutableLiveData].
	 */
	fun getState() = state
}
