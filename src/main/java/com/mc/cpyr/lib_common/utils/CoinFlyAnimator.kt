package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.anim.fly.FlyAnimator

/** Coins fly from a view to the gold bar ([FlyAnimator]); [onEnd] runs when the first flight lands. */
object CoinFlyAnimator {
    fun start(container: ViewGroup, source: View, target: View, count: Int, onEnd: () -> Unit) {
        FlyAnimator.startFlight(container, source, target, count, object : FlyAnimator.FlyCallback {
            override fun onStart(animator: Animator) {}
            override fun update(progress: Float) {}
            override fun onEnd(animator: Animator) = onEnd()
        })
    }
}
