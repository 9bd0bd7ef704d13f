/*
 * Passes OkHttp logging lines to Android's debug log, but only when Log.isLoggable reports DEBUG
 * as enabled for the checked tag.
 */
package app.ad.ui

import android.util.Log
import app.codec.base64.Base64Decoder
import okhttp3.logging.HttpLoggingInterceptor
import app.codec.StringDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(s: String) {
        val currentLogLevel = Log.isLoggable(Base64Decoder.decode(byteArrayOf(), 230), Log.DEBUG)

        if (currentLogLevel) {
            Log.d(StringDecoder.decode(byteArrayOf(), 133), s)
        }
    }
}
