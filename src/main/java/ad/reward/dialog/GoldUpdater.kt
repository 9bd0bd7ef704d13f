package ad.reward.dialog

import ad.reward.databinding.DialogAwardBinding

class GoldUpdater(val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        val goldNum: Float = dialog.goldNum
        (dialog.binding as DialogAwardBinding).goldView.setGoldNum(goldNum)
    }
}
