package app.appmanager.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The search box's widen animation listener: runs [onEnd] when the animation ends. */
class PopupHost(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}

/** The search box's narrow animation listener: runs its action when the animation ends. */
typealias PlayerErrorDialog = PopupHost
