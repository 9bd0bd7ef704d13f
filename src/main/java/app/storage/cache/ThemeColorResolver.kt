package app.storage.cache

import android.content.Context
import android.util.TypedValue
import app.R

internal object ThemeColorResolver {
    /**
     * Returns the resource the theme's primary color attribute points to,
     * or the app's own primary color when the theme resolves none.
     */
    @JvmStatic
    fun resolvePrimaryColor(context: Context): Int {
        val attrId = R.attr.colorPrimary
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        val resolvedId = typedValue.resourceId
        return if (resolvedId == 0) {
            R.color.colorPrimary
        } else {
            resolvedId
        }
    }
}
