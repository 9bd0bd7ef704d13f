/*
 * Adapts a Boolean ResultCallback to a coroutine: accept resumes the wrapped continuation, which
 * is the animation-end step in LottieFragment.
 */
package com.vellafen.sceneslib.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.cache.model.ResultCallback

class StepResumeCallback(private val continuation: Continuation<Boolean>) :
    ResultCallback<Boolean> {

    override fun accept(data: Boolean) {
        continuation.resume(data)
    }
}
