package app.config.cache2

import android.view.ViewGroup

/** The size types that dialogs give their window's width by. */
object DialogSizeConfig {
    /** The usual type: the dialog fills the screen's width. */
    @JvmStatic
    fun defaultSizeType(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
