/*
 * Tick handler for a red packet layout that writes the remaining count into the countdown text
 * and, on the last tick, clears that text and shows the close button.
 */
package ad.reward.dialog

import app.ad.reward.common.databinding.RedPacketLayoutBinding

import android.view.View

internal class CountdownTickAction(
    private val fragment: PhraseWrongTipsDialog, private val totalCount: Long
) : (Long) -> Unit {
    override fun invoke(t: Long) {
        (fragment.requireBinding() as RedPacketLayoutBinding).tvCountdown.text = (totalCount - t - 1).toString()
        if (t == (totalCount - 1)) {
            (fragment.requireBinding() as RedPacketLayoutBinding).tvCountdown.text = ""
            (fragment.requireBinding() as RedPacketLayoutBinding).ivClose.visibility = View.VISIBLE
        }
    }
}
