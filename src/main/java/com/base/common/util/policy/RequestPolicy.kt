package com.base.common.util.policy

import android.os.Build

/** When the app asks for permissions at run time: only where Android has run-time permissions (6.0 and later). */
object RequestPolicy {
    fun canRequest(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
