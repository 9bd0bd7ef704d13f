/*
 * Wraps the process-wide default MMKV store behind a lazily created singleton, and writes one long
 * timestamp under a key that is built at call time.
 */
package app.cache.prefs

import app.codec.base64.Base64Decoder
import com.tencent.mmkv.MMKV

class MmkvStore {
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLong(timestamp: Long) {
        // Each call overwrites the value stored earlier under the same key.
        mmkv.encode(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 184), timestamp)
    }

    companion object {
        @JvmField
        val instance: Lazy<MmkvStore> = lazy(MmkvStoreFactory)
        
        fun getInstance(): MmkvStore {
            return instance.value
        }
    }
}
