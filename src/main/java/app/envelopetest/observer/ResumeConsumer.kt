/*
 * Passes a Boolean callback result back into a suspended coroutine as a successful value, logging
 * it as a warning first.
 */
package app.envelopetest.observer

import app.cache.model.ResultCallback
import app.codec.StringDecoder
import app.diagnostics.shell.DebugLog
import kotlin.coroutines.Continuation

class ResumeConsumer(private val continuation: Continuation<Any?>) : ResultCallback<Boolean> {
    /**
     * 消费结果并恢复协程
     */
    override fun accept(t: Boolean) {
        val result = t as Boolean
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 201) + result
        )
        // This resumes the coroutine; any failure before this line leaves it suspended.
        continuation.resumeWith(Result.success(result))
    }
}
