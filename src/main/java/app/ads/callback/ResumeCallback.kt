/*
 * Resumes the coroutine with the original argument cast to Boolean; a non-Boolean value fails the
 * cast before resuming.
 */
package app.ads.callback

import app.cache.model.StatusCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T, O>(val continuation: Continuation<Boolean>) : StatusCallback<T, O> {
    override fun invoke(status: T, original: O) {
        continuation.resume(original as Boolean)
    }
}
