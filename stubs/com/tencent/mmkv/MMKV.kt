// Stand-in for Tencent MMKV (com.tencent:mmkv), a key-value store in native code that cannot load on the JVM.
// Same calls (defaultMMKV, encode, decode*) on an in-memory map; values live as long as the process.
package com.tencent.mmkv

import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun encode(key: String, value: Boolean): Boolean = put(key, value)
    fun encode(key: String, value: Int): Boolean = put(key, value)
    fun encode(key: String, value: Long): Boolean = put(key, value)
    fun encode(key: String, value: String?): Boolean =
        if (value == null) { values.remove(key); true } else put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = values[key] as? Boolean ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int = 0): Int = values[key] as? Int ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = values[key] as? Long ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null): String? = values[key] as? String ?: defaultValue
    /** With a non-null default the answer is never null (Java's MMKV gives a platform type there). */
    @JvmName("decodeStringOrDefault")
    fun decodeString(key: String, defaultValue: String): String = values[key] as? String ?: defaultValue

    private fun put(key: String, value: Any): Boolean {
        values[key] = value
        return true
    }

    companion object {
        private val default = MMKV()

        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
