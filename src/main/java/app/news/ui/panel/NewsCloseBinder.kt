/*
 * Binds the close item of a news popup. Tapping it logs a click, hides the popup and shows an
 * alert dialog. The dialog's negative button goes to FinishActivityClickListener with the
 * fragment, and its positive button goes to DismissClickListener. Every visible text is decoded
 * from byte arrays at run time.
 */
package app.news.ui.panel

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ad.ui.R
import app.codec.bytes.ByteStringDecoder
import app.codec.base64.Base64Decoder
import app.events.EventLogs
import app.main.screens.ads.ui.popup.window.PopupConfigBuilder

class NewsCloseBinder(private val fragment: OnboardingFragment) : PopupConfigBuilder.ViewBinder {

    override fun onBind(view: View, popup: PopupConfigBuilder) {
        // A missing close view throws at once instead of leaving the item unbound, so the bound
        // layout must contain pw_item_close_news.
        val closeButton = view.findViewById<TextView>(R.id.pw_item_close_news)
            ?: throw NullPointerException(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 141))

        closeButton.text = ByteStringDecoder.decodeUtf8At(byteArrayOf(), 0)

        closeButton.setOnClickListener {
            val events = EventLogs.clickEvent()
            // XOR-chained string decoding
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 237).toByte()
            events.log(String(bytes, Charsets.UTF_8))
            // The popup is hidden before the dialog is built, so the two are never on screen
            // together.
            popup.hide()

            AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(ByteStringDecoder.decodeUtf8At(byteArrayOf(), 19))
                .setMessage(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97))
                .setNegativeButton(
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 114),
                    FinishActivityClickListener(fragment)
                )
                .setPositiveButton(
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 179),
                    DismissClickListener
                )
                .create()
                .apply {
                    show()
                    // getButton returns the buttons only once the dialog has been shown, so the
                    // colours are set after show().
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                }
        }
    }
}
