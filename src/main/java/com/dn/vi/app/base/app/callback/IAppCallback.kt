package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A module's start-up callback. The application creates every callback and calls them in the order of
 * [getPriority] (highest first) from its own attachBaseContext, onCreate, onTrimMemory, onLowMemory and onTerminate.
 * A callback whose [isEnabled] is false gets no call; one whose [isMainProcessOnly] is true gets none in the app's
 * other processes.
 */
interface IAppCallback {

    fun getPriority(): Int

    fun onCreate(application: Application)

    fun attachBaseContext(application: Application, base: Context) {}

    /** Called right after attachBaseContext with the application that now stands for the app. */
    fun proxyApplication(baseApplication: Application) {}

    /** Called for every callback before the first onCreate. */
    fun onPreInit(application: Application) {}

    /** Called for every callback after the last onCreate. */
    fun onPostInit(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}

    fun onLowMemory(application: Application) {}

    fun onTerminate(application: Application) {}

    fun isEnabled(): Boolean = true

    fun isMainProcessOnly(): Boolean = false

    // Declared by callbacks; nothing in the code says when the application consults or calls them.
    fun isFinalized(): Boolean = false

    fun isDeferred(): Boolean = false

    fun isAsyncInit(): Boolean = false

    fun onFirstLaunch(application: Application) {}

    fun onStart(application: Application) {}
}
