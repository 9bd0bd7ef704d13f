/*
 * Reports ad events: a placement load passes a decoded label to AdHelper.reportEvent, and a slot
 * close or click sends a decoded message to EventDispatcher. A placement failure calls
 * AdHelper.openAd with the same context. The other lifecycle callbacks do nothing.
 */
package app.ad.status

import android.content.Context
import app.ad.pool.AdSlot
import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement

internal class AppSessionHooks : LifecycleCallbacks {
    override fun onLoad(context: Context, placement: Placement) {
        AdHelper.reportEvent(placement, StringDecoder.decode(byteArrayOf(), 190))
    }

    override fun onSlotClosed(context: Context, slot: AdSlot) {
        // Undo the chained XOR encoding of the message bytes.
        val bytes = byteArrayOf()
        // The loop walks from the top index down, so each byte is XORed with its predecessor while
        // that predecessor still holds its encoded value. Walking upward would chain on bytes that
        // were already decoded.
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is XORed with a fixed key instead. This happens only
        // after the loop has used its encoded value.
        bytes[0] = (bytes[0].toInt() xor 228).toByte()
        EventDispatcher.accept(String(bytes, Charsets.UTF_8))
    }

    override fun onSlotClicked(context: Context, slot: AdSlot) {
        // Undo the chained XOR encoding of the message bytes.
        val bytes = byteArrayOf()
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 228).toByte()
        EventDispatcher.accept(String(bytes, Charsets.UTF_8))
    }

    /**
     * A failed placement leads straight to opening an ad with the callback's context.
     */
    override fun onFail(context: Context, placement: Placement) { AdHelper.openAd(context) }

    override fun onCreate() = Unit
    override fun onShow(context: Context, slot: AdSlot) = Unit
    override fun onDestroy() = Unit
    override fun onVisibilityChanged(visible: Boolean) = Unit
    override fun onResume() = Unit
    override fun onStart() = Unit
}
