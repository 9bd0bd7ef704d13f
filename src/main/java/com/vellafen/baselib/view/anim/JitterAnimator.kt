package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [view] to and fro around its centre, over and over, until stopped. */
class JitterAnimator(lifecycle: Lifecycle, view: View) : BaseAnimator(lifecycle, view) {

    override fun createAnimator(): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, -12f, 12f, 0f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            startDelay = 400L
        }
}
