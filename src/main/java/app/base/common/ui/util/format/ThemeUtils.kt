package app.base.common.ui.util.format

import android.content.Context
import cn.thwandroidcic.wvcctssonar.R

/** The app theme's drawables. */
object ThemeUtils {
    /** The header's background in the theme's colour. */
    @JvmStatic
    fun getHeaderBackground(context: Context): Int = R.drawable.cleanup_header_bg
}
