/*
 * Keeps one lazily created holder of MMKV's default instance; instance and getInstance return the
 * same object.
 */
package app.cache.store2

import com.tencent.mmkv.MMKV

internal class KvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        @get:JvmName("sharedInstance")
        val instance: KvStore by
            lazy(
                initializer = {
                    KvStore()
                }
            )

        fun getInstance(): KvStore = instance
    }
}
