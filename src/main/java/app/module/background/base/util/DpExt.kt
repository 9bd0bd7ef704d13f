package app.module.background.base.util

import android.content.res.Resources

/** This many dp in pixels, on the screen's density. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
