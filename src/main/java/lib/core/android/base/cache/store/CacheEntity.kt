package lib.core.android.base.cache.store

/** A cached text ([json]) with the time it was stored ([updateTime], epoch milliseconds). */
class CacheEntity(@JvmField val key: String, @JvmField val json: String, @JvmField val updateTime: Long)
