/*
 * Bridges an ad status callback into a suspended coroutine by matching each status passed to
 * accept on its enum ordinal: ordinals 3 and 4 each build a string and send it to EventDispatcher,
 * and ordinals 6 and 7 resume the waiting continuation with true.
 */
package app.base.helper

import app.cache.model.ResultCallback
import app.config.cache2.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusListener<T>(private val continuation: Continuation<Boolean>) : ResultCallback<Any?> {
    override fun accept(obj: Any?) {
        // A non-null object that is not an AdStatus makes this cast throw ClassCastException.
        val status = obj as AdStatus?
        when (status?.ordinal) {
            3 -> {
                // 逐字节异或还原字符串
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 127).toByte()
                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                // 逐字节异或还原字符串
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 55).toByte()
                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
            }
            6, 7 -> {
                // A continuation may be resumed only once, so this listener should deliver at most
                // one status of 6 or 7.
                continuation.resume(true)
            }
            else -> Unit
        }
    }
}
