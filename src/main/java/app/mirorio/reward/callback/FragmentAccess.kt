package app.mirorio.reward.callback

import ad.reward.dialog.DialogActionHelper
import app.animation.tween.AnimationEvent
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** What loads the card's Lottie composition: the page. */
interface CompositionLoader {
    val fragment: MirorioFragment
}

/** What shows the wallet balance: the page. */
interface WalletWatcher {
    val fragment: MirorioFragment
}

/** The page's binding and dialog helper, under the getter names the callbacks call. */
fun MirorioFragment.getBinding(): GameScratchFragmentMirorioBinding = binding

fun MirorioFragment.getHelper(): DialogActionHelper = helper

/** Whether the event carries a name (the formatted value), in the call form of the wallet observer. */
fun AnimationEvent.isNamed(): Boolean = isNamed
