package app.ui.scenes.prelaunch

import app.ads.data.AppInfo
import app.cache.model.StatusCallback

/** The pre-launch page's name of [StatusCallback.invoke]. */
fun <A, B> StatusCallback<A, B>.onResult(first: A, second: B) = invoke(first, second)

/** The pre-launch page's name of the app's label ([AppInfo.name]). */
val AppInfo.appName: String
    get() = name
