package app.data.local.storage.prefs.core

import app.storage.kv.MmkvStorage

/** The app's key-value store on MMKV, reached by its name. */
object KeyValueStore : app.ad.ui.KeyValueStore {
    private val mmkv get() = MmkvStorage.instance.value.mmkv

    override fun get(key: String): String? =
        mmkv.decodeString(key, null) ?: throw NoSuchElementException(key)

    override fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }
}
