/*
 * Updates the award dialog's countdown for each tick p1 by showing total - p1 - 1. For example,
 * total 5 and tick 2 shows 2.
 */
package ad.reward.dialog

import app.common.base.libcommon.databinding.DialogAwardBinding
import android.view.View

/**
 * 开始倒计时
 */
class CountdownLambda(val owner: AwardDialogFragment, val total: Long) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        owner.requireBinding<DialogAwardBinding>().countdownView.text = (total - p1 - 1).toString()
        // At tick total - 1 the count would read 0. Instead the text is cleared, the view is
        // enabled and the close view appears.
        if (p1 == total - 1) {
            owner.requireBinding<DialogAwardBinding>().countdownView.isEnabled = true
            owner.requireBinding<DialogAwardBinding>().countdownView.text = ""
            owner.requireBinding<DialogAwardBinding>().closeView.visibility = View.VISIBLE
        }
    }
}
