package app.kit.android.core.ext.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity that [context] belongs to, through its wrappers; null when it belongs to none. */
fun findActivity(context: Context?): Activity? {
    var current = context
    while (current != null) {
        if (current is Activity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
