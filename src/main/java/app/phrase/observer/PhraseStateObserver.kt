/*
 * Starts a gold fly animation on the fragment's animation layer for state 1 or 2, between a start
 * view and the gold bar, passing 5 and null in both cases; any other value, including null, does
 * nothing.
 */
package app.phrase.observer

import androidx.lifecycle.Observer
import app.anim.fly.GoldFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(private val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                // State 1 starts from the current item's view, looked up when the state arrives.
                val targetView = fragment.findCurrentItemView()
                GoldFlyAnimator.instance.startFlight(
                    fragment.remainingClicks().animLayer,
                    targetView,
                    fragment.remainingClicks().goldBar.oO0OOOO0(),
                    5,
                    null
                )
            }
            // State 2 starts from the fixed reward anchor instead.
            2 -> {
                GoldFlyAnimator.instance.startFlight(
                    fragment.remainingClicks().animLayer,
                    fragment.remainingClicks().rewardAnchor,
                    fragment.remainingClicks().goldBar.oO0OOOO0(),
                    5,
                    null
                )
            }
        }
    }
}
