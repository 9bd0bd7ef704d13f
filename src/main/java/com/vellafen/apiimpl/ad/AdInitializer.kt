/*
 * Wires up ad support at startup: it registers AdHelper's lifecycle observer with the application,
 * installs a new AdManager into AdLoader, and sets AdEventLogger as ADManager's listener.
 */
package com.vellafen.apiimpl.ad

import app.ad.loader.AdLoader
import app.ad.loader2.AdManager
import app.ad.loader2.AdHelper
import app.startup5.StartupInitializer
import app.storage.cache.AppHolder
import ad.nativerender.AdEventLogger
import com.vimedia.ad.common.ADManager

class AdInitializer : StartupInitializer() {

    override fun init() {
        AppHolder.application.registerActivityLifecycleCallbacks(AdHelper.observerLazy.value)
        AdLoader.getInstance().value = AdManager()
        ADManager.getInstance().setListener(AdEventLogger.lazyInstance.value)
    }
}
