/*
 * Handles a tap that closes search: it animates an integer pixel value over 400 ms and hands the
 * animator a listener lambda that clears, unfocuses and hides the search input, restores the
 * middle text and search button, and hides the keyboard.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.core.base.delegate.AppComponentHolder
import app.core.res.util.ResourceCalls
import cleanup.appmanager.AppManagerFragment

class ClearSearchClickListener(
    @JvmField val host: AppManagerFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Animate from 333dp down to 120dp, then reset the search views
        val from = (ResourceCalls.getDisplayMetrics(
            byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context().resources
        ).density * 333.0f + 0.5f).toInt()
        val to = (ResourceCalls.getDisplayMetrics(
            byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context().resources
        ).density * 120.0f + 0.5f).toInt()
        ValueAnimator.ofInt(from, to).apply {
            duration = 400L
            // Each animated value is passed to WidthAnimationListener built on the host.
            addUpdateListener(WidthAnimationListener(host))
            addListener(PlayerErrorDialog {
                host.searchEditText.clearFocus()
                host.searchEditText.setText("")
                host.middleTextLayout.visibility = View.VISIBLE
                host.searchCloseButton.visibility = View.GONE
                host.searchButton.visibility = View.VISIBLE
                host.hideKeyboard(host.window?.peekDecorView()?.windowToken)
            })
        }.start()
    }

}
