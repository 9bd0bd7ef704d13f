/*
 * Removes every animator listener from the Lottie view once an animation ends or is cancelled, so
 * registered listeners last one run.
 */
package app.cleanup.junk.ui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

class CleanupHeaderAnimationListener(val lottieView: LottieAnimationView) :
    android.animation.AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // This also removes this listener, so later runs notify nobody.
        lottieView.removeAllAnimatorListeners()
    }


    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        lottieView.removeAllAnimatorListeners()
    }
}
