/*
 * Sets a negative result code on the gift dialog, then dismisses it allowing state loss.
 */
package ad.reward.dialog

import android.content.DialogInterface
import android.view.View

class HostDismissListener(val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }

}
