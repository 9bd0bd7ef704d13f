package app.lib.base.kit.storage.prefs

import com.tencent.mmkv.MMKV

/** The app's key-value preferences, called statically; kept in the default MMKV store like the app's other stores. */
object PreferenceStore {

    private val kv: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }
}
