package app.library.framework.core.ui.util

import app.core.base.delegate.AppComponentHolder

object ScreenUtil {
    @JvmStatic
    fun screenWidth(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels
}
