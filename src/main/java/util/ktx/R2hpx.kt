package util.ktx

import android.content.Context
import utils.ext.dpToPx

/** A size in dp as pixels of this screen. */
fun Context.r2hpx(dp: Int): Int = dpToPx(dp)
