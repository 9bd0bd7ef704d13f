package common.ext

import android.content.Context
import app.common.anim.dpToPx

/** [dp] in pixels of the screen. */
fun Context.dp2px(dp: Int): Int = dpToPx(dp)
