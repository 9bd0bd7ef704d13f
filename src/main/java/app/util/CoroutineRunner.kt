package app.util

import android.content.Context

/** Size conversions of the console pages. */
object CoroutineRunner {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
