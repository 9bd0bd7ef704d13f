/*
 * Re-enables the popup's anchor icon after the popup closes, first logging a click event whose
 * name is built from bytes at run time.
 */
package app.news.ui.panel

import android.widget.ImageView
import android.widget.PopupWindow
import app.events.EventLogs

/** 닫힐 때 버튼 재활성화 */
class DismissListener(private val icon: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val events = EventLogs.clickEvent()
        // XOR-chained string decoding
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 41).toByte()
        events.log(String(bytes, Charsets.UTF_8))
        // postDelayed runs the re-enable on the icon's thread 200 ms after this callback returns.
        icon.postDelayed({ icon.isEnabled = true }, 200L)
    }
}
