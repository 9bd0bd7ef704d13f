/*
 * Holds one private SharedPreferences file, opened lazily on first use, and one shared editor. put
 * stores by runtime type and commits synchronously.
 */
package app.storage.cache

import android.content.Context
import android.content.SharedPreferences
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

object PrefsStore {

    private val MN = StringDecoder(byteArrayOf(), 189)

    //property
    val preferences: SharedPreferences by lazy { AppHolder.application.getSharedPreferences(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 65), Context.MODE_PRIVATE) }

    /**
     * One editor is created once and reused by every put.
     */
    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    //get

    fun getString2(key: String, default: String = ""): String = preferences.getString(key, default) ?: default


    //set

    fun <T> put(key: String, value: T) {
        // Values of other types are not stored, yet commit still runs.
        when (value) {
            is Int-> editor.putInt(key, value)
            is Long-> editor.putLong(key, value)
            is Boolean-> editor.putBoolean(key, value)
            is String-> editor.putString(key, value)
            is Float-> editor.putFloat(key, value)
        }
        // commit writes to disk synchronously, so calling it blocks the current thread.
        editor.commit()
    }

    /** The stored text under [key], "" when none (as the content-feed loaders read their user id). */
    fun getString(key: String): String = getString2(key)

    fun putString(key: String, value: String) = put(key, value)
}
