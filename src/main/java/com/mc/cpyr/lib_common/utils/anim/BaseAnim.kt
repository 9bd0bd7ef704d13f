package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A view animation tied to its owner's lifecycle (paused, resumed and cancelled with it). Each frame's value is
 * published to [value], which the creator observes through its block.
 */
abstract class BaseAnim(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) {

    val value = MutableLiveData<Float>()

    var animator: Animator? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                animator?.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                animator?.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animator?.cancel()
                animator = null
            }
        })
        block(value)
    }

    /** Animates [view] through [values] in [duration] ms. */
    fun start(view: View, duration: Long, vararg values: Float) {
        animator?.cancel()
        val created = create(view, *values)
        created.duration = duration
        created.addUpdateListener { value.setValue(it.animatedValue as Float) }
        animator = created
        created.start()
    }

    abstract fun create(view: View, vararg values: Float): ValueAnimator
}
