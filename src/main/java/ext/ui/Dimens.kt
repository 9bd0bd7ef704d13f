package ext.ui

import android.content.Context
import kotlin.math.roundToInt

/** [value] dp in pixels of this context's display. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
