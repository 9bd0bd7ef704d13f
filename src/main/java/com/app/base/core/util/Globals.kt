package com.app.base.core.util

import android.content.pm.ApplicationInfo
import app.base.context.getContext

/** App-wide facts: [isSystem] whether the app is installed as a system app (the wallet hides then). */
object Globals {
    @JvmStatic
    fun isSystem(): Boolean = getContext().applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
}
