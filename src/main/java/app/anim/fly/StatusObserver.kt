/*
 * Handles each animation event from the LiveData. A named event carries its progress as text,
 * which goes to the callback and sets the image's frame between the start and end rects. Start and
 * end events go to the callback, and end also removes the image from its container.
 */
package app.anim.fly

import androidx.lifecycle.Observer
import app.animation.tween.AnimationEvent
import app.lib.base.core.log.logger.LogManager
import support.text.StringCipher

class StatusObserver<T>(@JvmField val owner: SourceObserverLambda) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        when {
            event.isNamed -> {
                val current = event.name ?: return
                try {
                    // A name that is not a number throws here, so the error is logged and that
                    // frame is skipped.
                    val trigger = current.toFloat()
                    owner.listener?.update(trigger)
                    FlyAnimator.applyFrame(owner.imageView, owner.startFrame, owner.endFrame, trigger)
                } catch (e: Exception) {
                    LogManager.getLogger(StringCipher.decode(byteArrayOf(), 80))
                        .error(StringCipher.decode(byteArrayOf(), 178) + e.message)
                }
            }
            event.isStart -> {
                owner.listener?.onStart(event.animation!!)
            }
            event.isEnd -> {
                owner.container.removeView(owner.imageView)
                owner.listener?.onEnd(event.animation!!)
            }
        }
    }
}
