package app.base.android.ui.util.color

import android.content.Context
import android.util.TypedValue

object ThemeColors {
    /** The theme's accent colour (`colorAccent`). */
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }
}
