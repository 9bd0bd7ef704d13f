/*
 * Handles taps on the settings icon by toggling the popup held in the builder passed in.
 */
package app.ads.ui

import app.events.EventLogs
import app.lock.core.ui.screen.popup.window.PopupConfigBuilder

import android.view.View
import android.widget.ImageView

class RetryClickListener(
    val viewModel: PopupConfigBuilder,
    val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When the popup is not loading, the tap logs one event, shows the retry view anchored on
        // the icon and disables the icon. When it is loading, the tap logs a different event and
        // hides the retry view.
        if (!viewModel.isLoading()) {
            val event = EventLogs.createEvent()
            // unmask the XOR-chained bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 29).toByte()
            event.log(String(bytes, Charsets.UTF_8))
            viewModel.showRetry(imageView, 2, 0)
            // While disabled, the icon gets no further clicks, so this branch cannot run again
            // until the icon is re-enabled elsewhere.
            imageView.isEnabled = false
        } else {
            val event = EventLogs.createEvent()
            // unmask the XOR-chained bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 129).toByte()
            event.log(String(bytes, Charsets.UTF_8))
            viewModel.hideRetry()
        }
    }
}
