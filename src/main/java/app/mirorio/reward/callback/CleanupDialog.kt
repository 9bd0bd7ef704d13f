/*
 * Ignores its argument, shows and plays the card on the handler's fragment, then runs the gold
 * animation and sound.
 */
package app.mirorio.reward.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class CleanupDialog constructor(private val handler: ScratchAmountHandler) :
    (Int) -> Unit {
    override fun invoke(p0: Int) {
        MirorioFragment.showCardAndPlay(handler.fragment)
        handler.fragment.animateAndPlayGoldSound()
    }
}
