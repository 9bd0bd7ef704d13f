package com.common.util.cache.memory.store

/** The process-wide in-memory store that pages hand values through (key -> value); the media clean page reads its entry from it. */
class Cache private constructor() {

    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = synchronized(values) { values[key] }

    companion object {
        @JvmStatic
        val instance: Cache by lazy { Cache() }
    }
}
