package app.camera.image

import com.tencent.mmkv.MMKV

/** The camera area's key-value counts: [record] counts one more occurrence under a key. */
class MmkvUtil private constructor() {

    fun record(key: String) {
        val store = MMKV.defaultMMKV()
        store.encode(key, store.decodeInt(key, 0) + 1)
    }

    companion object {
        private val instance = MmkvUtil()

        @JvmStatic
        fun getInstance(): MmkvUtil = instance
    }
}
