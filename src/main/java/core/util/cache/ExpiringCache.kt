package core.util.cache

/** One cached value that is given out only for [ttlMillis] after it was stored (the feed's tab list, 10 minutes). */
class ExpiringCache<T>(private val ttlMillis: Long) {
    private var storedAt = 0L

    var cachedTags: T? = null
        get() = field?.takeIf { System.currentTimeMillis() - storedAt < ttlMillis }
        set(value) {
            field = value
            storedAt = System.currentTimeMillis()
        }
}
