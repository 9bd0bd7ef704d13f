package app.mirorio.reward.callback

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimator
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Fly animation callback for the button animation.
 *
 * Resets the animation view visibility and triggers a button click
 * when sound is enabled.
 *
 * @param fragment The parent [MirorioFragment].
 */
class AnimationEndListener(
    val fragment: MirorioFragment
) : FlyAnimator.FlyCallback {

    override fun update(value: Float) {
        // No-op progress update
    }

    override fun onStart(animation: Animator) {
        // No-op start callback
    }

    override fun onEnd(animation: Animator) {
        val binding = fragment.binding
        val animView = binding.actionLayout.flyImage
        animView.visibility = View.INVISIBLE

        if (fragment.soundEnabled) {
            binding.actionLayout.actionButton.performClick()
        }
    }
}
