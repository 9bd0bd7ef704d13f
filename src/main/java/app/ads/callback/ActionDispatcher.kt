/*
 * Each ad record is logged, then a status-specific event is reported through EventDispatcher for
 * ordinals 3, 4, 6 and 7, and finally the record's status is passed to the next callback in the
 * chain. PopupHost supplies the log tag and the event parameters, so this class only picks the
 * event name and parameter set for each status.
 */
package app.ads.callback

import app.text.TextHelper
import app.config.cache2.EventDispatcher
import app.events.EventLogs
import ad.view.model.AdRecord
import app.cache.model.ResultCallback
import app.support.security.crypto.mask.ByteMask
import app.codec.StringDecoder

class ActionDispatcher<T>(
    @JvmField val popupHost: PopupHost,
    @JvmField val label: String,
    @JvmField val next: ResultCallback<Any>
) : ResultCallback<Any> {
    override fun accept(payload: Any) {
        // The payload must be an AdRecord, or the cast throws before anything is logged or
        // forwarded.
        val item = payload as AdRecord<*>
        EventLogs.createTertiary().log(
            "${PopupHost.logTag} ${byteArrayOf().also { ByteMask.unmask(it, 14) }.let { String(it, java.nio.charset.StandardCharsets.UTF_8) }}$label${byteArrayOf().let { StringDecoder.decode(it, 83) }}$item"
        )
        // 按状态的序号选择要上报的事件
        when (item.status.ordinal) {
            3 -> {
                EventDispatcher.report(
                    byteArrayOf().let { TextHelper.decodeCharset(it, 151, it, java.nio.charset.StandardCharsets.UTF_8) },
                    popupHost.params
                )
            }

            4 -> {
                EventDispatcher.report(
                    byteArrayOf().let { TextHelper.decodeCharset(it, 29, it, java.nio.charset.StandardCharsets.UTF_8) },
                    popupHost.params
                )
            }

            6 -> {
                EventDispatcher.report(
                    byteArrayOf().let { TextHelper.decodeCharset(it, 27, it, java.nio.charset.StandardCharsets.UTF_8) },
                    popupHost.params
                )
            }

            // This is the only branch whose parameters come from the record's slotId rather than
            // the shared popupHost.params.
            7 -> {
                EventDispatcher.report(
                    byteArrayOf().let { TextHelper.decodeCharset(it, 153, it, java.nio.charset.StandardCharsets.UTF_8) },
                    popupHost.buildParams(item.slotId)
                )
            }

            else -> {}
        }
        // This is reached for every status, including those that report nothing, so the next
        // callback sees every result.
        next.accept(item.status)
    }
}
