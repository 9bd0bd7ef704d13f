/*
 * Observes ad records for a pop-up. Each record is logged with this consumer's tag, and an event
 * is dispatched for status ordinals 3, 4, 6 and 7. The bare status is then forwarded to the
 * downstream callback. Events for ordinals 3, 4 and 6 carry the caller's params, while ordinal 7
 * builds its params from the record's slot id.
 */
package app.ads.callback

import app.config.cache2.EventDispatcher
import app.events.EventLogs
import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import app.text.TextHelper
import core.base.common.codec.xor.ByteCodec as StringTable
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.codec.StringDecoder

class StatusConsumer<T>(
    val caller: PopupHost,
    val tag: String, val downStream: ResultCallback<AdStatus>
) : ResultCallback<AdRecord<*>> {
    override fun accept(t: AdRecord<*>) {
        val logger = EventLogs.createTertiary()
        val bytes = byteArrayOf()
        // Decodes the array in place, so this call must run before the bytes are turned into a
        // string.
        StringTable.decodeInPlace(bytes, 19)
        val charset = Charsets.UTF_8
        logger.print(PopupHost.TAG + " " + String(bytes, charset) + tag + StringDecoder.decode(
        byteArrayOf(), 6) + t)
        // Always call the original downstream consumer.
        when (t.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(TextHelper.decodeWithCharset(eventBytes, 141, eventBytes, charset),
                    caller.params)
            }
            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(TextHelper.decodeWithCharset(eventBytes, 28, eventBytes, charset),
                    caller.params)
            }
            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(TextHelper.decodeWithCharset(eventBytes, 163, eventBytes, charset),
                    caller.params)
            }
            7 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(
                    TextHelper.decodeWithCharset(eventBytes, 181, eventBytes, charset),
                    caller.buildParams(t.slotId)
                )
            }
        }
        // Runs after any event dispatch above, so downstream receives the status only once its
        // event has been sent.
        downStream.accept(t.status)

    }
}
