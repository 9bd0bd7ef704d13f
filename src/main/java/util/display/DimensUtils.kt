package util.display

import android.util.DisplayMetrics
import android.util.TypedValue

/** Density conversions on the given display metrics. */
object DimensUtils {
    @JvmStatic
    fun dpToPx(metrics: DisplayMetrics, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
}
