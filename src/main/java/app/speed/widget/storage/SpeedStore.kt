/*
 * Lazily creates one shared SpeedStore that wraps the default MMKV instance.
 */
package app.speed.widget.storage

import com.tencent.mmkv.MMKV

class SpeedStore {
    
    val mmkv: MMKV = MMKV.defaultMMKV()
    
    companion object {
        val instance: SpeedStore by lazy { SpeedStore() }
    }
}
