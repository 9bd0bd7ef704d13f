/*
 * When the popup is dismissed, logs an event through AdEventTracker and re-enables the given
 * ImageView after a 200 ms delay posted to that view's message queue.
 */
package app.ads.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.main.screens.ads.ui.AdEventTracker

class ViewReenabler(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = AdEventTracker.logger()
        // XOR-chained bytes, decoded in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (211 xor bytes[0].toInt()).toByte()
        logger.onEvent(String(bytes, Charsets.UTF_8))
        imageView.postDelayed({
            imageView.isEnabled = true
        }, 200)
    }
}
