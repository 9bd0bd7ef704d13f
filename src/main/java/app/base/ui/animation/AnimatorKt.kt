/*
 * Creates a JitterAnimator for this view and lifecycle, starts it immediately, and returns it
 * typed as BaseAnimator, so callers get an already started animator.
 */
package app.base.ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

fun View.jitterAnimator(lifecycle : Lifecycle): BaseAnimator {
    val jitter = JitterAnimator(lifecycle, this)
    jitter.start()
    return jitter
}

/** [jitterAnimator] under the name the guide pages call. */
fun View.createJitterAnimator(lifecycle: Lifecycle): BaseAnimator = jitterAnimator(lifecycle)
