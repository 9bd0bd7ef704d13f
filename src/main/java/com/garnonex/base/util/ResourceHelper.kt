package com.garnonex.base.util

import android.content.res.Resources
import app.core.base.delegate.AppComponentHolder

/** The app's resources. */
object ResourceHelper {
    @JvmStatic
    fun getResources(): Resources = AppComponentHolder.baseAppComponent.appContext().resources
}
