package com.common.util.cache.memory.store

/** The process-wide in-memory store that pages hand values through (key -> value, kept until replaced). */
class Cache private constructor() {

    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = synchronized(values) { values[key] }

    fun put(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    companion object {
        @JvmStatic
        val instance: Cache by lazy { Cache() }
    }
}
