package app.base.common.lib.core.util

import app.core.base.delegate.AppComponentHolder

/** Sizes that dialogs are laid out by: the screen's width in pixels. */
object DialogSizeConfig {
    @JvmStatic
    fun getScreenWidth(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()
}
