/*
 * Reads string settings from the session headers and parses one as a float.
 */
package app.analytics.report

import app.codec.ByteStrings

object RemoteConfig {
    fun floatSetting(default: Float = 1.0F): Float {
        val key = ByteStrings.decode(byteArrayOf(), 29)
        // A missing key gives empty text, which fails to parse, so the result is the default.
        return lookup(key).toFloatOrNull() ?: default
    }

    fun lookup(tag: String): String = AuthManager.sessionHeaders?.get(tag) ?: ""
}
