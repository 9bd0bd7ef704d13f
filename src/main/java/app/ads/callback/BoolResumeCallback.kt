/*
 * Resumes a suspended coroutine with the second argument cast to Boolean; the first argument is
 * ignored.
 */
package app.ads.callback

import app.cache.model.StatusCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BoolResumeCallback<T, O>(val continuation: Continuation<Boolean>) : StatusCallback<T, O> {
    override fun invoke(stringStatus: T, status: O) {
        continuation.resume(status as Boolean)
    }
}
