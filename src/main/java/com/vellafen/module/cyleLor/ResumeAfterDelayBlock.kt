/*
 * The last step of the delete flow. It dismisses the fragment's loading dialog and resumes at once
 * with true, without launching a coroutine.
 */
package com.vellafen.module.cyleLor

import com.library.common.app.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ResumeAfterDelayBlock(private val fragment: VideoCleanFragment) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val callback = StepRunner.StepContinuation(continuation)
        fragment.dismissLoading()
        callback.resume(true)
    }
}
