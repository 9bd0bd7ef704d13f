/*
 * Resumes a suspended coroutine with the Boolean that arrives through this ResultCallback.
 */
package app.lifecycle.callbacks

import app.cache.model.ResultCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BoolResumeA<T>(private val continuation: Continuation<Boolean>) :
    ResultCallback<Any?> {

    override fun accept(`object`: Any?) {
        // A null or non-Boolean value throws here, and the coroutine is not resumed.
        val result = `object` as Boolean
        continuation.resume(result)
    }
}
