package ui.util

import android.content.Context

object DensityUtil {

    /** [dp] density-independent pixels in pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /** [dp2px], as the money-task dialog names it for its margin. */
    @JvmStatic
    fun generateOffset(context: Context, dp: Int): Int = dp2px(context, dp)
}
