/*
 * Converts dp to whole pixels with the application's display density, adding 0.5 to round: 3dp at
 * density 1.5 gives 5.
 */
package app.util2

import app.core.base.delegate.AppComponentHolder

object DensityUtil {

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val density = AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

}
