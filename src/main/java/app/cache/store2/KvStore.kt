package app.cache.store2

import com.tencent.mmkv.MMKV

internal class KvStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance: Lazy<KvStore> =
            lazy(
                initializer = {
                    KvStore()
                }
            )

        fun getInstance(): KvStore = instance.value
    }
}
