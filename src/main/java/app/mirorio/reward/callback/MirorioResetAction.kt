/*
 * Ignores its argument, shows and plays the card on the given fragment, then runs the gold
 * animation and sound.
 */
package app.mirorio.reward.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioResetAction constructor(private val fragment: MirorioFragment) :
    (Int) -> Unit {
    override fun invoke(p0: Int) {
        MirorioFragment.showCardAndPlay(fragment)
        fragment.animateAndPlayGoldSound()
    }
}
