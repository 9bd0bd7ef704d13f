package app.ui.extensions

import android.app.Activity
import android.content.Context

/** The activity that this context belongs to, through its wrappers; null when it belongs to none. */
fun Context.findActivity(): Activity? = app.kit.android.core.ext.common.findActivity(this)
