/*
 * When the search field gains focus, animates its width from a narrow to a wide pixel size over
 * 400 ms. ViewWidthListener writes each animated value into the field's layout params. The
 * PopupHost callback, registered as the animator listener, hides the middle text and search button
 * and shows the close button, which switches the header into search mode.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.core.base.delegate.AppComponentHolder
import app.text.TextHelper
import cleanup.appmanager.AppManagerFragment
import java.util.Objects

class FocusChangeListener(val host: AppManagerFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focus: Boolean) {
        // Reads the field's own focus state instead of the focus flag, so losing focus does
        // nothing here.
        if(host.searchEditText.isFocused){
            host.run {
                Objects.requireNonNull<AppManagerFragment>(host)
                // start and end widths: 120dp and 333dp in pixels
                val values = intArrayOf(
                    (TextHelper.getDisplayMetricsOf(
                        byteArrayOf(),
                        64,
                        AppComponentHolder.baseAppComponent.context().getResources()
                    ).density * 120.0f + 0.5f).toInt(),
                    (TextHelper.getDisplayMetricsOf(
                        byteArrayOf(),
                        64,
                        AppComponentHolder.baseAppComponent.context().getResources()
                    ).density * 333.0f + 0.5f).toInt()
                )

                // Each width is dp times density, plus 0.5, truncated; density 2.75 gives 330 and
                // 916 pixels, which the spread passes as start and end values.
                ValueAnimator.ofInt(*values).setDuration(400L).apply {
                    addUpdateListener(ViewWidthListener(host))
                    addListener(PopupHost {
                        host.middleTextLayout.visibility = View.GONE
                        host.searchButton.visibility = View.GONE
                        host.searchCloseButton.visibility = View.VISIBLE
                    })
                    start()
                }
            }
        }
    }
}
