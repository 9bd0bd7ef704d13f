/*
 * Sends a decoded message to EventDispatcher on create, start, slot close, slot click and a change
 * to visible. Placement loads are reported through AdHelper.reportEvent, and a placement failure
 * calls AdHelper.openAd. Closing a slot also hides the kots view when the context implements
 * KotsHost. Resume, show, destroy and a change to hidden do nothing.
 */
package app.ad.status

import android.content.Context
import app.ad.pool.AdSlot
import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import app.kots.KotsHost
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement
import app.codec.bytes.ByteStringDecoder

internal class DebugSessionHooks : LifecycleCallbacks {
    override fun onCreate() {
        // Undo the chained XOR encoding of the message bytes.
        val bytes = byteArrayOf()
        // This uses the same decoding as the other handlers. The descending order means each byte
        // is XORed with its predecessor's still-encoded value, and then byte 0 is XORed with its
        // own key. Each message has its own length and key.
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 239).toByte()
        EventDispatcher.accept(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() = Unit

    override fun onStart() {
        // Undo the chained XOR encoding of the message bytes.
        val bytes = byteArrayOf()
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 81).toByte()
        EventDispatcher.accept(String(bytes, Charsets.UTF_8))
    }

    override fun onLoad(context: Context, placement: Placement) {
        AdHelper.reportEvent(placement, StringDecoder.decode(byteArrayOf(), 6))
    }

    override fun onSlotClosed(context: Context, slot: AdSlot) {
        // Undo the chained XOR encoding of the message bytes.
        val bytes = byteArrayOf()
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 205).toByte()
        // The message is dispatched before the kots view is hidden. If the context is not a
        // KotsHost, the as? cast gives null and the hide step is skipped.
        EventDispatcher.accept(String(bytes, Charsets.UTF_8))
        (context as? KotsHost)?.setKotsVisible(false)
    }

    override fun onSlotClicked(context: Context, slot: AdSlot) {
        // Undo the chained XOR encoding of the message bytes.
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 90).toByte()
        EventDispatcher.accept(String(bytes, Charsets.UTF_8))
    }

    override fun onShow(context: Context, slot: AdSlot) = Unit

    override fun onFail(context: Context, placement: Placement) {
        AdHelper.openAd(context)
    }

    override fun onDestroy() = Unit

    override fun onVisibilityChanged(visible: Boolean) {
        // Only a change to visible sends a message.
        if (visible) {
            // Undo the chained XOR encoding of the message bytes.
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 170).toByte()
            EventDispatcher.accept(String(bytes, Charsets.UTF_8))
        }
    }
}
