/*
 * Resumes the held continuation with true whenever invoked, and ignores the Int argument it
 * receives.
 */
package app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithTrueLambda(private val subscriptionRef: Continuation<Boolean>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        subscriptionRef.resume(true)
    }
}
