package app.base.data.local.store.cache.shared

import com.tencent.mmkv.MMKV

/** The app's shared key-value store (the default MMKV), one per process. */
class SharedStore private constructor() {
    @JvmField
    val store: MMKV = MMKV.defaultMMKV()!!

    companion object {
        @JvmStatic
        val instance by lazy { SharedStore() }
    }
}
