package oo00o00.o0o000O0

import android.content.Context

/** Density helper (scrambled name): [dp] in pixels on the context's screen. */
object o00OoO00 {
    @JvmStatic
    fun ooO0oo00(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
