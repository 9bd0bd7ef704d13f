/*
 * Sets a negative result code on the red packet fragment, then dismisses it allowing state loss.
 */
package ad.reward.dialog

import android.content.DialogInterface
import android.view.View

class RewardDismissListener(val dialog: RedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }

}
