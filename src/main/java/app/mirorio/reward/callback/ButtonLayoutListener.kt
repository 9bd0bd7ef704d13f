package app.mirorio.reward.callback

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.ext.dp2px

/**
 * Layout change listener that shows the fly animation overlay on the action button.
 *
 * It removes itself after the first layout pass and then starts the overlay,
 * anchored to the action button and its container.
 *
 * @param fragment The parent [MirorioFragment].
 */
class ButtonLayoutListener(
    val fragment: MirorioFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val binding = fragment.binding
        val playerCard = binding.actionLayout.actionButton
        val cardCenterX = playerCard.width / 2 - fragment.requireActivity().dp2px(40)
        val startY = fragment.requireActivity().dp2px(10)
        val overlay = fragment.defaultStateLazy.value
        overlay.showOverlay(
            binding.actionLayout.actionContainer,
            playerCard,
            cardCenterX,
            startY
        )
    }
}
