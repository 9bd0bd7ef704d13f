package app.base.common.lib.storage.kv.store

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** Saves strings in the default key-value store as Rx work. */
class StorageHolder private constructor() {

    fun save(key: String, value: String): Completable = Completable.fromAction { MMKV.defaultMMKV().encode(key, value) }

    companion object {
        private val holder by lazy { StorageHolder() }

        @JvmStatic
        fun getInstance(): StorageHolder = holder
    }
}
