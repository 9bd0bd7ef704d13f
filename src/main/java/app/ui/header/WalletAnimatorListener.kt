/*
 * Writes each animation frame's value into the wallet's gold text view, formatted by formatFloat
 * with 2 as its second argument.
 */
package app.ui.header

import android.animation.ValueAnimator
import app.common.anim.formatFloat
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

internal class WalletAnimatorListener(
    private val walletView: CommonUserWalletView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // An animated value that is not a Float throws ClassCastException.
        val value = animator.animatedValue as Float
        walletView.binding.goldView.text = formatFloat(value, 2)
    }
}
