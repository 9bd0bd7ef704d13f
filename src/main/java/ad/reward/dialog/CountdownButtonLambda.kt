/*
 * Updates the close button on each tick of a countdown in RedPacketSuccessDialog. It assumes the
 * dialog's binding is a RedPacketSuccessBinding; any other type makes the cast throw
 * ClassCastException.
 */
package ad.reward.dialog

import com.app.feature.libcommon.R
import ad.reward.databinding.RedPacketSuccessBinding

internal class CountdownButtonLambda(
    private val fragment: RedPacketSuccessDialog,
    private val endSeconds: Long
) : ((Long) -> Unit) {
    override fun invoke(index: Long) {
        (fragment.requireBinding() as RedPacketSuccessBinding).tvClose.text = "${endSeconds - index - 1}"
        // With endSeconds 5, index 0 shows "4". Index 4 briefly writes "0", then enables the
        // button, clears its text and sets the close icon.
        if (index == endSeconds - 1) {
            (fragment.requireBinding() as RedPacketSuccessBinding).tvClose.isEnabled = true
            (fragment.requireBinding() as RedPacketSuccessBinding).tvClose.run {
                text = ""
                R.drawable.libcommon_lottery_red_packet_close_icon.let(::setBackgroundResource)
            }
        }
    }
}
