/*
 * Adds one localized string entry, with its key and value decoded from byte arrays, when the
 * application is created; every other lifecycle callback does nothing, and the callback reports
 * priority 0 and no main-process-only restriction.
 */
package app.init5

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import sdk.core.internal.ui.strings.LocalizedStrings
import app.codec.StringDecoder

class AppInitCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // Key and value are decoded on each call with different numeric arguments, so every
        // onCreate call puts the entry again.
        LocalizedStrings.instance.putEntry(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 180))
    }

    override fun attachBaseContext(application: Application, context: Context) {}
    override fun isMainProcessOnly(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {}
    override fun getPriority(): Int {
        return 0
    }

    override fun onLowMemory(application: Application) {}
    override fun onTerminate(application: Application) {}
}
