/*
 * Handles a dialog button result for a scratched amount. The positive button builds a red packet
 * success dialog for that amount and passes it to the fragment's NetworkGuardHelper, with
 * CleanupDialog as the callback. Any other button resumes play and the gold effect.
 */
package app.mirorio.reward.callback

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.client.core.common.dialog.NetworkGuardHelper
import ad.reward.dialog.RedPacketSuccessDialog

class ScratchAmountHandler constructor(
    val fragment: MirorioFragment, private val amount: Float
) : (Int) -> Unit {
    override fun invoke(p0: Int) {
        if (p0 == DialogInterface.BUTTON_POSITIVE) {
            val helper: NetworkGuardHelper = fragment.getHelper()
            val createRedPacketSuccessDialog = RedPacketSuccessDialog.create(amount)
            val parentFragmentManager: FragmentManager = fragment.getParentFragmentManager()
            helper.runIfNetworkAvailable(
                createRedPacketSuccessDialog,
                parentFragmentManager,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 30),
                CleanupDialog(this)
            )
        } else {
            // Play is clicked only with sound enabled; the gold animation runs either way.
            if (fragment.soundEnabled) {
                fragment.getBinding().content.playButton.performClick()
            }
            fragment.animateAndPlayGoldSound()
        }
    }
}
