package lib.core.android.base.cache.store.manager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lib.core.android.base.cache.store.CacheEntity
import java.util.concurrent.ConcurrentHashMap

/** The pages' text cache, by key, with each entry's store time; its calls run on [dispatcher]. */
class CacheManagerProvider private constructor() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val entries = ConcurrentHashMap<String, CacheEntity>()

    fun get(key: String): CacheEntity? = entries[key]

    fun put(key: String, json: String) {
        entries[key] = CacheEntity(key, json, System.currentTimeMillis())
    }

    companion object {
        private val shared by lazy { CacheManagerProvider() }

        @JvmStatic
        fun getInstance(): CacheManagerProvider = shared
    }
}
