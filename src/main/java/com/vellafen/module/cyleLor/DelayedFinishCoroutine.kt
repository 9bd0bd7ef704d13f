/*
 * Switches to the main thread to change the fragment's loading text, waits one second, then
 * resumes the continuation with true so the step runner can go on to its next step.
 */
package com.vellafen.module.cyleLor

import app.codec.base64.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DelayedFinishCoroutine(
    private val continuation: Continuation<Boolean>,
    private val fragment: VideoCleanFragment
) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) { fragment.showLoading(StringLookup.decode(byteArrayOf(), 58)) }
        delay(1000L)
        continuation.resume(true)
    }
}
