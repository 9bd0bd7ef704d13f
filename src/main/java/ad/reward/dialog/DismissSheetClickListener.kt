/*
 * Click listener that sets result code -2 on the success sheet, then dismisses it, allowing state
 * loss.
 */
package ad.reward.dialog

import android.view.View

internal class DismissSheetClickListener(private val sheet: RedPacketSuccessDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        sheet.setResultCode(-2)
        sheet.dismissAllowingStateLoss()
    }
}
