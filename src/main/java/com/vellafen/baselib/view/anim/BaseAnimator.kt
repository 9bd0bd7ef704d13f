package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * An animation of [view] that lives as long as [lifecycle]: [start] runs it (not once the lifecycle is
 * destroyed), [stop] cancels it, and it is stopped when the lifecycle is destroyed.
 */
abstract class BaseAnimator(private val lifecycle: Lifecycle, val view: View) : DefaultLifecycleObserver {

    val animator: Animator by lazy { createAnimator() }

    abstract fun createAnimator(): Animator

    fun start() {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(this)
        if (!animator.isRunning) animator.start()
    }

    fun stop() {
        lifecycle.removeObserver(this)
        animator.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}
