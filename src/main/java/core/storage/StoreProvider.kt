package core.storage

import com.tencent.mmkv.MMKV

/**
 * The key-value store of the news-feed tabs (the app's default MMKV store, like its other stores). A read or write
 * is handed back as a [Pending] operation that runs when its result is asked for.
 */
object StoreProvider {

    @JvmStatic
    fun store(): Store = Store

    object Store {
        fun get(key: String): Pending<String> =
            Pending { MMKV.defaultMMKV().decodeString(key) ?: throw NoSuchElementException(key) }

        fun put(key: String, value: String): Pending<Boolean> = Pending { MMKV.defaultMMKV().encode(key, value) }
    }

    /** An operation on the store; `o0ooOO00()` (the name its callers use) runs it and gives its result. */
    class Pending<T>(private val operation: () -> T) {
        fun o0ooOO00(): T = operation()
    }
}
