/*
 * Listens to an animation and, at its start and end, only checks that the fragment's viewModel is
 * non-null; repeats do nothing.
 */
package app.envelopetest.observer

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

/**
 * 信封动画监听器
 */
class EnvelopeAnimationListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    /**
     * 动画开始回调
     */
    override fun onAnimationStart(animation: Animation?) {
        // requireNonNull throws NullPointerException when viewModel is null, so the callback
        // fails; the returned value is discarded.
        @Suppress("UNUSED_VARIABLE")
        val ignored = Objects.requireNonNull(fragment.viewModel)
    }

    /**
     * 动画重复回调
     */
    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * 动画结束回调
     */
    override fun onAnimationEnd(animation: Animation?) {
        // This is the same null check as at start, so the animation ending without a viewModel
        // also throws.
        @Suppress("UNUSED_VARIABLE")
        val ignored = Objects.requireNonNull(fragment.viewModel)
    }
}
