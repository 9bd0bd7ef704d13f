package app.data.local.store.kv.core

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/**
 * The app's asynchronous key-value store ([shared]): reads and writes are [Single]s, kept in the default MMKV
 * store like the app's other stores. Keys are built from their parts with [buildKey].
 */
class KvStore private constructor() {

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { kv.decodeLong(key, defaultValue) }

    fun putLong(key: String, value: Long): Single<Boolean> = Single.fromCallable { kv.encode(key, value) }

    companion object {
        private val instance by lazy { KvStore() }

        @JvmStatic
        fun shared(): KvStore = instance

        /** One key made of [parts], in order. */
        @JvmStatic
        fun buildKey(vararg parts: String): String = parts.joinToString("_")
    }
}
