package app.base.lib.core.util.res

import androidx.core.content.ContextCompat
import app.core.base.delegate.AppComponentHolder

/** The app's colours, resolved from their resource ids. */
object ThemeColors {
    @JvmStatic
    fun resolveColor(colorRes: Int): Int =
        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)
}
