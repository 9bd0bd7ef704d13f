/*
 * Drives the close-button countdown of GiftBigDialog, one call per tick. It requires that dialog's
 * binding to be a MenuItemBinding; any other type makes the cast throw.
 */
package ad.reward.dialog

import com.app.feature.libcommon.R
import ad.reward.databinding.MenuItemBinding

internal class CountdownTextLambda(
    private val fragment: GiftBigDialog,
    private val endSeconds: Long
) : ((Long) -> Unit) {
    override fun invoke(index: Long) {
        (fragment.requireBinding() as MenuItemBinding).tvClose.text = "${endSeconds - index - 1}"
        // With endSeconds 3, index 0 shows "2". Index 2 is the final tick: it enables the button,
        // clears its "0" text and sets the close icon.
        if (index == endSeconds - 1) {
            (fragment.requireBinding() as MenuItemBinding).tvClose.isEnabled = true
            (fragment.requireBinding() as MenuItemBinding).tvClose.text = ""
            (fragment.requireBinding() as MenuItemBinding).tvClose.run {
                R.drawable.libcommon_lottery_red_packet_close_icon.let(::setBackgroundResource)
            }
        }
    }
}
