/*
 * Single lazily created holder that stores a settable AppInfo and lazily builds one AppInfoImpl on
 * first use.
 */
package app.info

import app.info.impl.AppInfoImpl
import sdk.core.internal.api.AppInfo

class AppInfoHolder {

    var appInfo: AppInfo? = null
    val lazyAppInfo = lazy {
        AppInfoImpl()
    }

    companion object {
        val instance: AppInfoHolder by lazy {
            AppInfoHolder()
        }
    }
}
