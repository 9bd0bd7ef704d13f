package app.module.base.util

import app.core.base.delegate.AppComponentHolder

object DensityUtil {
    /** [dp] in pixels of the screen. */
    @JvmStatic
    fun dp2px(dp: Int): Int {
        val density = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
