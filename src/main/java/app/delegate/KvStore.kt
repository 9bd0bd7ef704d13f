/*
 * Lazily created singleton over the default MMKV instance, reading and writing a long through keys
 * computed on each call.
 */
package app.delegate

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    companion object {
        val factory by lazy { KvStore() }
    }

    @JvmField
    val store: MMKV = MMKV.defaultMMKV()!!

    /**
     * Returns 0 when the key has no stored value.
     */
    fun readLong(): Long = store.decodeLong(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 172), 0)

    fun writeLong(time: Long) {
        store.encode(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 255), time)
    }
}
