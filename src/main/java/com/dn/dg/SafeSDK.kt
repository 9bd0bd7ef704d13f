package com.dn.dg

import android.content.Context
import app.core.base.delegate.AppComponentHolder

/** The app's safety SDK entry: [context] is the application's context that it works in. */
object SafeSDK {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()
}
