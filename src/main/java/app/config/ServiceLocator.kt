/*
 * Holds process-wide singletons created lazily on first access: a shared Gson instance and the
 * app's private SharedPreferences.
 */
package app.config

import android.content.Context
import app.core.Codecs
import com.appkit.codec.ByteDecoder
import com.google.gson.Gson
import com.dn.dg.SafeSDK

object ServiceLocator {

    val gson by lazy { Gson() }

    val prefs by lazy {
        SafeSDK.context.getSharedPreferences((Codecs.decoder as ByteDecoder).decode(byteArrayOf()), Context.MODE_PRIVATE)
    }

}
