/*
 * Reacts to AdRecord updates by the ordinal of their status. Ordinal 3 reports an event through
 * EventDispatcher, ordinal 4 hides the Kots view when the fragment's activity implements KotsHost,
 * and any other ordinal is ignored.
 */
package app.ads.ui

import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import app.kots.KotsHost
import app.config.cache2.EventDispatcher

class EventConsumer<T>(
    @JvmField val fragment: EmptyScreenFragment
) : ResultCallback<T> {
    override fun accept(state: T) {
        // This unchecked cast throws ClassCastException if the callback delivers anything other
        // than an AdRecord.
        when ((state as AdRecord<*>).status.ordinal) {
            3 -> EventDispatcher.run {
                // XOR-chained bytes, decoded in place
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (199 xor bytes[0].toInt()).toByte()
                onEvent(String(bytes, Charsets.UTF_8))
            }

            4 -> (fragment.activity as? KotsHost)?.setKotsVisible(false)
            else -> Unit
        }
    }
}
