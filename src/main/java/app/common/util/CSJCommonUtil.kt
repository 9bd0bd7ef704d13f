package app.common.util

import android.content.Context

/** Reads the app's settings (its default shared preferences). */
object CSJCommonUtil {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
}
