package ui.util

import android.content.Context
import app.core.base.delegate.AppComponentHolder

object DensityUtil {

    /** [dp] density-independent pixels in pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /** [dp2px], as the money-task dialog names it for its margin. */
    @JvmStatic
    fun generateOffset(context: Context, dp: Int): Int = dp2px(context, dp)

    /** [dp] in pixels of the screen (the app's context). */
    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(AppComponentHolder.baseAppComponent.context(), dp)
}
