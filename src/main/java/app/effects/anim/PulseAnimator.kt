package app.effects.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** A breathing light: fades the view it is started on out and in again, [duration] ms a breath, until cancelled. */
class PulseAnimator {
    var duration = 1000L
    var objectAnimator: ObjectAnimator? = null

    fun start(view: View) {
        objectAnimator?.cancel()
        objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f, 1f).apply {
            duration = this@PulseAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
