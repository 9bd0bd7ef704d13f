package com.base.sdk.core.app.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs an action for its owner (a screen or dialog) once the owner is started: at once if it is, else when it
 * starts; an owner that is destroyed first drops it.
 */
class AdStatusRelay(private val owner: LifecycleOwner) {

    fun dispatch(action: () -> Unit) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action()
            return
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                action()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun post(action: Runnable) = dispatch { action.run() }
}
