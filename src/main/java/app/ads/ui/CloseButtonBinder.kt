/*
 * Binds the close button of a popup. A click logs an event through AdEventTracker and dismisses
 * the popup. It then shows an alert dialog whose positive button goes to
 * CloseActivityClickListener for the fragment and whose negative button uses NoOpClickListener.
 */
package app.ads.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ad.ui.ContainerIds
import app.main.screens.ads.resources.StyleIds
import app.main.screens.ads.ui.AdEventTracker
import app.main.screens.ads.ui.popup.window.PopupConfigBuilder
import app.codec.StringDecoder
import o0oo0ooO.o0oOo0O0.o0o000O0

class CloseButtonBinder(@JvmField val fragment: EmptyScreenFragment) : PopupConfigBuilder.ViewBinder {
    override fun onBind(contentView: View, popupConfig: PopupConfigBuilder) {
        val closeButton = contentView.findViewById<View>(ContainerIds.pw_item_close_cardscreen)
        closeButton.setOnClickListener {
            val logger = AdEventTracker.logger()
            // XOR-chained bytes, decoded in place
            val bytes = byteArrayOf()
            // Walking from the last index down leaves bytes[i - 1] unchanged until bytes[i] has
            // used it. The first byte has no predecessor, so it is XORed with a fixed value
            // instead.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (115 xor bytes[0].toInt()).toByte()
            logger.onEvent(String(bytes, Charsets.UTF_8))
            popupConfig.dismiss()
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            AlertDialog.Builder(fragment.requireContext(), StyleIds.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(o0o000O0.oo0o00Oo(byteArrayOf(), 63))
                .setMessage(o0o000O0.oo0o00Oo(byteArrayOf(), 203))
                .setPositiveButton(o0o000O0.oo0o00Oo(byteArrayOf(), 196), CloseActivityClickListener(fragment))
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), 126), NoOpClickListener)
                .create()
                .show()
        }
    }
}
