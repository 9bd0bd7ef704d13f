package app.base.common.lib.core.util

import app.core.base.delegate.AppComponentHolder

/** Sizes that dialogs are laid out by: the screen's width in pixels. */
object DialogSizeConfig {
    @JvmStatic
    fun getScreenWidth(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** The screen's height, as the vest dialogs name it. */
    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    @JvmStatic
    fun getScreenHeight(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels

    /** A full-screen picture's width: the screen's. */
    @JvmStatic
    fun getWidth(): Int = getScreenWidth()

    /** A full-screen picture's height: the screen's. */
    @JvmStatic
    fun getHeight(): Int = getScreenHeight()

    /** A dialog's width: the screen's. */
    @JvmStatic
    fun width(): Int = getScreenWidth()

    /** A dialog's width and height, as the album guide names them: the screen's width, the content's height. */
    @JvmStatic
    fun getDialogWidth(): Int = width()

    @JvmStatic
    fun getDialogHeight(): Int = height()

    /** A dialog's height: its content's. */
    @JvmStatic
    fun height(): Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

    /** A side that fills its parent (the flow pages' full-screen layout). */
    @JvmStatic
    fun fullSize(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    /** The dialogs' usual width type: they fill the screen's width (the text-size dialog). */
    @JvmStatic
    fun defaultSizeType(): Int = fullSize()

    /** A side that wraps its content (the flow pages' default layout). */
    @JvmStatic
    fun defaultSize(): Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

    /** The window animation and theme of the app's plain dialogs. */
    @JvmStatic
    fun animStyle(): Int = android.R.style.Animation_Dialog

    @JvmStatic
    fun themeResId(): Int = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog
}
