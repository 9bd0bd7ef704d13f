/*
 * Describes what happened to an animation as one of five event types. Each type answers the
 * isNamed, isStart and isEnd flags, so observers can branch without type checks.
 */
package app.animation.tween

import android.animation.Animator

/**
 * Base animation events.
 */
sealed class AnimationEvent(val name: String? = null, val animation: Animator? = null) {
	abstract val isNamed: Boolean
	abstract val isStart: Boolean
	abstract val isEnd: Boolean

	/**
	 * Start and end events carry the animator that fired them. Repeat and cancel events carry
	 * neither a name nor an animator.
	 */
	class StartEvent(animator: Animator) : AnimationEvent(animation = animator) {
		override val isNamed: Boolean get() = false
		override val isStart: Boolean get() = true
		override val isEnd: Boolean get() = false
	}

	class RepeatEvent : AnimationEvent() {
		override val isNamed: Boolean get() = false
		override val isStart: Boolean get() = false
		override val isEnd: Boolean get() = false
	}
	class CancelEvent : AnimationEvent() {
		override val isNamed: Boolean get() = false
		override val isStart: Boolean get() = false
		override val isEnd: Boolean get() = false
	}
	/**
	 * Only NamedEvent sets isNamed, and it carries its name instead of an animator.
	 */
	class NamedEvent(name: String) : AnimationEvent(name = name) {
		override val isNamed = true
		override val isStart: Boolean get() = false
		override val isEnd: Boolean get() = false
	}
	class EndEvent(animator: Animator) : AnimationEvent(animation = animator) {
		override val isNamed: Boolean get() = false
		override val isStart: Boolean get() = false
		override val isEnd: Boolean get() = true
	}
}
