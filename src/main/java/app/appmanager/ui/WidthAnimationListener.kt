/*
 * On each animation frame, sets the host search field's width to the animator's Int value and
 * calls requestLayout to apply it.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerFragment

class WidthAnimationListener(val host: AppManagerFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val layoutParams =
            host.searchEditText.layoutParams
        layoutParams.width = animator.animatedValue as Int

        val searchEditText2 =
            host.searchEditText
        searchEditText2.requestLayout()
    }
}
