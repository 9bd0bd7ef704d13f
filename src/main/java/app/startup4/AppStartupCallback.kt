/*
 * Registers four localized string entries in the shared LocalizedStrings instance when the
 * application is created; the other lifecycle hooks are empty, getPriority answers 0 and
 * isMainProcessOnly answers false.
 */
package app.startup4

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.codec.StringDecoder
import sdk.core.internal.ui.strings.LocalizedStrings
import support.text.StringCipher

class AppStartupCallback : IAppCallback {

    override fun getPriority(): Int {
        return 0
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTrimMemory(application: Application, i: Int) {
    }

    override fun onCreate(application: Application) {
        // Every key and value is decoded at call time, and the two decoders are mixed, even inside
        // one pair as in the last entry.
        LocalizedStrings.instance
            .putEntry(StringDecoder.decode(byteArrayOf(
            ), 192), StringDecoder.decode(byteArrayOf(
        ), 217))
            .putEntry(StringCipher.decode(byteArrayOf(
            ), 165), StringCipher.decode(byteArrayOf(
            ), 56))
            .putEntry(StringCipher.decode(byteArrayOf(
            ), 250), StringCipher.decode(byteArrayOf(
            ), 140))
            .putEntry(StringDecoder.decode(byteArrayOf(
            ), 143), StringCipher.decode(byteArrayOf(
            ), 54))
    }

    override fun isMainProcessOnly(): Boolean {
        return false
    }
}
