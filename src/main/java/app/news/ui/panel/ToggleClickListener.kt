/*
 * Toggles a popup anchored to an image button. If the popup is showing, a click is logged and the
 * popup is hidden; otherwise the same kind of click is logged, the popup is shown at the button
 * and the button is disabled.
 */
package app.news.ui.panel

import android.view.View
import android.widget.ImageView
import app.events.EventLogs
import app.news.ui.panel.popup.PopupConfigBuilder

class ToggleClickListener(
    private val controller: PopupConfigBuilder,
    private val button: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (controller.isPopupShown) {
            val events = EventLogs.clickEvent()
            // XOR-chained string decoding
            val bytes = byteArrayOf()
            // The loop runs from the end downward, so each byte is XORed with its neighbour's
            // still-encoded value. Going upward would XOR with bytes that were already changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 222).toByte()
            events.log(String(bytes, Charsets.UTF_8))
            controller.hide()
        } else {
            val events = EventLogs.clickEvent()
            // XOR-chained string decoding
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 222).toByte()
            events.log(String(bytes, Charsets.UTF_8))
            controller.show(button, 2, 0)
            // Nothing here re-enables the button. DismissListener does that once the popup closes.
            button.isEnabled = false
        }
    }
}
