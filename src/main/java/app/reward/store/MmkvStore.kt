/*
 * Holds one lazily created wrapper around the default MMKV instance; MMKV must be initialized
 * before shared is first read, since kv is fetched during construction.
 */
package app.reward.store

import com.tencent.mmkv.MMKV

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()
    companion object{
        val shared: MmkvStore by lazy {
            MmkvStore()
        }
    }
}
