/*
 * Shows the red packet's bonus view only when a non-null tick equals total - 1. Null and earlier
 * ticks change nothing.
 */
package ad.reward.dialog

import app.ad.reward.common.databinding.RedPacketBinding
import android.view.View

class LastTickLambda(val owner: RedPacketFragment, val total: Long) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        tick?.takeIf { it == total - 1 }?.apply {
            owner.requireBinding<RedPacketBinding>().bonusView.visibility = View.VISIBLE
        }
    }

}
