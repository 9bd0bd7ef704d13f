package app.base.common.util.ui.dimen

import app.base.context.getContext

object DimenUtils {
    private const val HORIZONTAL_PADDING_DP = 16

    /** The pages' side padding, in pixels. */
    fun horizontalPadding(): Int =
        (HORIZONTAL_PADDING_DP * getContext().resources.displayMetrics.density + 0.5f).toInt()
}
