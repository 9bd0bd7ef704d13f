/*
 * Converts dp to pixels with the display metrics of the app context from AppComponentHolder, as a
 * static method or a Float extension.
 */
package app.anim.fly

import android.util.TypedValue
import app.core.base.delegate.AppComponentHolder

object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        // At a density of 2, 8f dp returns 16f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context().getResources().getDisplayMetrics()
        )
    }
}

/** This many dp in pixels (called as `size.dpToPx()`). */
fun Float.dpToPx(): Float = DensityUtils.dpToPx(this)
