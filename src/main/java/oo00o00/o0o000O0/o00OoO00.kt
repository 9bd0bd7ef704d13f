package oo00o00.o0o000O0

import android.content.Context
import android.widget.TextView
import ui.util.DensityUtil

/** View helpers (scrambled names): [dp] in pixels on the context's screen; a text view's colour. */
object o00OoO00 {
    @JvmStatic
    fun ooO0oo00(context: Context, dp: Int): Int = DensityUtil.dp2px(context, dp)

    @JvmStatic
    fun oOoo0OOo(view: TextView, color: Int) = view.setTextColor(color)
}
