/*
 * Close button for the withdraw-cash dialog: it logs one event, then calls plain dismiss rather
 * than the state-loss variant used by other handlers.
 */
package dialog.vest.click

import android.view.View
import app.config.cache2.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseClick(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onEvent(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(
                byteArrayOf(),
                114
            )
        )
        dialog.dismiss()
    }
}
