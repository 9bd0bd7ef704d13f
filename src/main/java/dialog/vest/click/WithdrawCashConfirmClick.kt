/*
 * Confirm button for the withdraw-cash dialog: it reads the withdraw button's text, logs one event
 * and dismisses the dialog. Unlike the red-packet and money-task handlers, it sets no result code
 * before closing.
 */
package dialog.vest.click

import android.view.View
import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashConfirmClick(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val withdrawButton = dialog.binding.withdrawButton
        // the message built from the button text is not used
        StringDecoder.decode(byteArrayOf(), 73) + withdrawButton.text

        // The event is logged before dismiss, so it is sent while the dialog is still showing.
        EventDispatcher.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                12
            )
        )
        dialog.dismiss()
    }
}
