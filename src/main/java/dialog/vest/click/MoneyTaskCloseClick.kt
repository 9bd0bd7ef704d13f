/*
 * Close button for the money-task dialog: it logs one event through EventDispatcher and then
 * dismisses the dialog without setting a result code.
 */
package dialog.vest.click

import android.view.View
import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseClick(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                149
            )
        )
        dialog.dismiss()
    }
}
