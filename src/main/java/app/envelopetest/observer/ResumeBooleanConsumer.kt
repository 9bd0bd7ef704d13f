/*
 * Receives a Boolean result, logs it as a warning, and resumes a suspended coroutine with that
 * value as a success.
 */
package app.envelopetest.observer

import app.cache.model.ResultCallback
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.diagnostics.shell.DebugLog
import kotlin.coroutines.Continuation

class ResumeBooleanConsumer(private val continuation: Continuation<Any?>) : ResultCallback<Boolean> {
    /**
     * 消费结果并恢复协程
     */
    override fun accept(t: Boolean) {
        val result = t as Boolean
        // The message is the decoded text followed by the boolean, for example ending in "true".
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 62),
            Base64Decoder.decode(byteArrayOf(), 4) + result
        )
        // This resumes the waiting coroutine, which then continues with the Boolean as its result.
        continuation.resumeWith(Result.success(result))
    }
}
