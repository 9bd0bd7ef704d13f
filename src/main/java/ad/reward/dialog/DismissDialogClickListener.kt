/*
 * Click listener that sets result code -2 on the gift dialog, then dismisses it, allowing state
 * loss.
 */
package ad.reward.dialog

import android.view.View

internal class DismissDialogClickListener(private val dialog: GiftBigDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
