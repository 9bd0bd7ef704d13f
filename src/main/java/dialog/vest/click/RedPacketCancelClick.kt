/*
 * Cancel button for the red-packet dialog: it sets result code -2, then dismisses allowing state
 * loss.
 */
package dialog.vest.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCancelClick(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
