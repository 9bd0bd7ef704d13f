/*
 * Result callback that casts each result to an ad record, logs its status, stores its slot's
 * priority in the shared AdSlotState, and then sends the status ordinal to the matching
 * RedPacketViewCallback method.
 */
package app.ad.loader4

import app.base.log.core.tree.logger.Log2
import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings

/**
 * 统一分发
 */
internal class EventDispatcher<T>(private val callback: RedPacketViewCallback) : ResultCallback<T> {
    /**
     * 事件回调
     */
    override fun accept(result: T) {
        // Throws ClassCastException if the result is not an AdRecord; the same happens below if
        // its value is not an AdSlot.
        val adRecord = result as AdRecord<*>
        Log2.tag(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 151))
            .log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 56) + adRecord.status + "]")

        // The priority is updated before any callback runs.
        AdSlotState.currentPriority = (adRecord.value as AdSlot).priority
        Log2.tag(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 151))
            .log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 193) + AdSlotState.currentPriority + "]")
        // Ordinals 1 and 3 both call onLoadSuccess, and ordinals above 7 are dropped silently.
        when (adRecord.status.ordinal) {
            0 -> callback.onLoadStart()
            1 -> callback.onLoadSuccess()
            2 -> callback.onLoadEmpty()
            3 -> callback.onLoadSuccess()
            4 -> callback.onClick()
            5 -> callback.onLoadFinish()
            6 -> callback.onClose()
            7 -> callback.onError(ByteStrings.decode(byteArrayOf(), 191))
            else -> {}
        }
    }
}
