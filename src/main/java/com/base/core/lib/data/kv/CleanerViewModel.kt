package com.base.core.lib.data.kv

import app.lib.base.kit.storage.prefs.PreferenceStore

/** Counted records kept in the app's key-value store: a count and the time it was last set, per key. */
object CleanerViewModel {
    private fun timeKey(key: String) = "$key.time"

    /** The record under [key], none if it was never set. */
    fun getRecord(key: String): KvPair? {
        val time = PreferenceStore.getLong(timeKey(key), 0L)
        if (time == 0L) return null
        return KvPair(PreferenceStore.getLong(key, 0L).toInt(), time)
    }

    /** Sets the record's count under [key], stamped with the current time. */
    fun setCount(key: String, count: Int) {
        PreferenceStore.putLong(key, count.toLong())
        PreferenceStore.putLong(timeKey(key), System.currentTimeMillis())
    }
}
