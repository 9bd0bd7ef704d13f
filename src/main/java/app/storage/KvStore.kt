/*
 * Holds one lazily created wrapper around the default MMKV instance.
 */
package app.storage

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: Lazy<KvStore> = lazy { KvStore() }
    }
}
