package app.base.lib.core.util.res

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.core.base.delegate.AppComponentHolder

/** The app's colours, resolved from their resource ids or the theme. */
object ThemeColors {
    @JvmStatic
    fun resolveColor(colorRes: Int): Int =
        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)

    /** The theme's accent colour (`colorAccent`). */
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }
}
