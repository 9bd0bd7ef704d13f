package app.base.lib.core.store.client

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/**
 * A key-value store of strings on the app's MMKV; a read of a missing key gives "".
 */
class StorageClient(private val kv: MMKV) {

    fun read(key: String): Single<String> = Single.fromCallable { kv.decodeString(key, "") ?: "" }

    /** [read] under the name the scratch card's model calls it. */
    fun observe(key: String): Single<String> = read(key)

    /** Writes [value] under [key]; gives whether it was stored. */
    fun save(key: String, value: String): Single<Boolean> = Single.fromCallable { kv.encode(key, value) }

    /** [save] under the scratch card's name. */
    fun saveData(key: String, value: String): Single<Boolean> = save(key, value)

    fun write(key: String, value: String) {
        kv.encode(key, value)
    }

    companion object {
        /** A stored value's key: its prefix, then its id. */
        @JvmStatic
        fun buildKey(prefix: String, id: String): String = prefix + id
    }
}
