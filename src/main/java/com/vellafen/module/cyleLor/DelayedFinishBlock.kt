/*
 * A StepRunner step that launches DelayedFinishCoroutine in the fragment's scope and suspends
 * until it resumes the wrapped continuation. Unlike ClearCacheBlock, it names no dispatcher.
 */
package com.vellafen.module.cyleLor

import com.library.common.app.base.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class DelayedFinishBlock(private val fragment: VideoCleanFragment) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val callback = StepRunner.StepContinuation(continuation)
        fragment.fragmentScope.launch {
            DelayedFinishCoroutine(callback, fragment).invokeSuspend()
        }
    }
}
