/*
 * A single shared wrapper around the default MMKV instance that exposes one integer, streamRank,
 * stored under a key built from bytes on every access.
 */
package app.ad.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Reading returns 0 when nothing has been stored under the key yet.
     */
    var streamRank: Int
        get() = mmkv.decodeInt(
            run {
                val b = byteArrayOf()
                for (i in 8 downTo 1) {
                    b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
                }
                b[0] = (b[0].toInt() xor 42).toByte()
                b.toString(Charsets.UTF_8)
            },
            0
        )
        set(value) {
            // The setter must build the same key as the getter, or written values would not be
            // read back.
            mmkv.encode(
                run {
                    val b = byteArrayOf()
                    for (i in 8 downTo 1) {
                        b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
                    }
                    b[0] = (b[0].toInt() xor 42).toByte()
                    b.toString(Charsets.UTF_8)
                },
                value
            )
        }

    companion object {
        /**
         * lazy synchronizes by default, so every caller shares one instance; MMKV must already be
         * initialized before the first access.
         */
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
