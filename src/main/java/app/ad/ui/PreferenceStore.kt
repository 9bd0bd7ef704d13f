/*
 * Key-value store that reads and writes through a provider store created on first use, with string
 * keys and values.
 */
package app.ad.ui

import app.text.TextHelper
import common.delegate.lazyInit
import core.storage.StoreProvider

class PreferenceStore : KeyValueStore {
    val store by lazyInit { StoreProvider.store() }

    /**
     * Any failure is rethrown as NoSuchElementException with a message that includes the key.
     */
    override fun get(key: String): String = try {
        store.get(key).o0ooOO00()
    } catch (e: Exception) {
        throw NoSuchElementException(TextHelper.decodeAndAppend(byteArrayOf(), 254, StringBuilder(), key))
    }

    override fun put(key: String, value: String) {
        try {
            store.put(key, value).o0ooOO00()
        } catch (e: Exception) {
            // Write failures are ignored.
        }
    }
}
