package com.core.app.base.util.ad

import android.content.Context
import app.config.cache2.AppProxy

/** Ad switches of the module pages. */
object AdHelper {
    /** Whether the ad proxy is up, so that pages may show their ad content. */
    @JvmStatic
    fun isEnabled(context: Context): Boolean = AppProxy.isEnabled()
}
