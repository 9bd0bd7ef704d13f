/*
 * Handles the result of an ad load by branching on the ordinal of the record's status. Ordinals 3
 * and 4 each send an event string to EventDispatcher, and 3 logs a warning first. Ordinals 6 and 7
 * close the wrapped Closeable, and every other ordinal is ignored.
 */
package ads.embed.webview

import app.events.EventLogs
import app.config.cache2.EventDispatcher
import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import java.io.Closeable

/**
 * Reacts to ad events: reports some of them and closes the closeable on others.
 */
class CloseableConsumer<T>(
    val closeable: Closeable?
) : ResultCallback<Any?> {
    override fun accept(obj: Any?) {
        // The unchecked cast requires obj to be a non-null AdRecord, or it throws. Matching on
        // ordinal ties each branch to the status enum's declaration order.
        when ((obj as AdRecord<*>).status.ordinal) {
            3 -> {
                EventLogs.logger()
                    .warn(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 200))
                // Decodes the obfuscated string in place.
                val bytes = byteArrayOf()
                // Going from the top index down means each byte is XORed with its predecessor's
                // still-unchanged value. This requires at least 17 bytes.
                for (index in 16 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 148).toByte()
                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                // Decodes the obfuscated string in place.
                val bytes = byteArrayOf()
                for (index in 17 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 165).toByte()
                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
            }
            6, 7 -> {
                // With a null closeable these statuses do nothing.
                closeable?.close()
            }
        }
    }
}
