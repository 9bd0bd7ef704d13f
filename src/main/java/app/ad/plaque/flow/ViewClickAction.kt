/*
 * Click handler that calls dismissUnlock on its UnlockVideoFragment, whichever view was clicked.
 */
package app.ad.plaque.flow

import android.view.View

internal class ViewClickAction(
    @JvmField val thisFragment: UnlockVideoFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        thisFragment.dismissUnlock()
    }
}
