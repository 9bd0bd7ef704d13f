package app.mirorio.reward.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Lambda that shows the card and then runs the button animation with its sound.
 *
 * @param fragment The parent [MirorioFragment].
 */
class FragmentRefreshLambda(
    val fragment: MirorioFragment
) : (Int) -> Unit {

    override fun invoke(itemCount: Int) {
        fragment.showCardAndPlay()
        fragment.animateAndPlayGoldSound()
    }
}
