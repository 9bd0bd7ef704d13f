/*
 * Logs each ad status it receives as an error-level entry built from a tag, a message read from a
 * byte buffer and the status itself.
 */
package app.ad.router

import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.crash.Log2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusLogger<T> : ResultCallback<T> {
    override fun accept(value: T) {
        // A value that is not an AdStatus makes this cast throw, while a null passes and prints as
        // null.
        val status = value as AdStatus?
        val tag = Base64Decoder.decode(byteArrayOf(), 130)
        val bytes = byteArrayOf()
        var index = 12
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (28 xor bytes[0].toInt()).toByte()
        Log2.logError(
            tag,
            String(bytes, Charsets.UTF_8) + Base64Decoder.decode(byteArrayOf(), 235) + status
        )
    }

    companion object {
        /**
         * Gives Java callers one shared logger as a static field.
         */
        @JvmField
        val INSTANCE = AdStatusLogger<AdStatus>()
    }
}
