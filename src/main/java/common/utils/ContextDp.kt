package common.utils

import android.content.Context
import common.ext.dp2px as dpToPixels

/** [dp] density-independent pixels in pixels ([common.ext.dp2px]). */
fun Context.dp2px(dp: Int): Int = dpToPixels(dp)
