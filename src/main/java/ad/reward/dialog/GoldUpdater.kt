/*
 * Copies the dialog's goldAmount, read when run, into the gold view of its DialogAwardBinding.
 */
package ad.reward.dialog

import app.common.base.libcommon.databinding.DialogAwardBinding

class GoldUpdater(val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        val goldNum: Float = dialog.goldAmount
        (dialog.binding as DialogAwardBinding).goldView.setGoldNum(goldNum)
    }
}
