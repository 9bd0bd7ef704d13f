/*
 * Lazily created singleton holding the default MMKV key-value store.
 */
package app.camera.image

import com.tencent.mmkv.MMKV

class MmkvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
