/*
 * Holds one lazily created MmkvStorage that exposes MMKV's default instance.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV

class MmkvStorage private constructor() {

  companion object {
    val instance = lazy {
      MmkvStorage()
    }
  }

  val mmkv: MMKV = MMKV.defaultMMKV()
}
