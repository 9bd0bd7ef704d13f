package app.ads.presentation

/**
 * A throttle's counter store whose keys are given as values ([countKey], ...): it keeps its counters as
 * [RequestThrottler.AbstractCounterStore] does under those keys.
 */
abstract class AbstractCounterStore : RequestThrottler.CounterStore {
    abstract val countKey: String
    abstract val limitKey: String
    abstract val timestampKey: String
    abstract val storeName: String

    private val counters = object : RequestThrottler.AbstractCounterStore() {
        override fun getCountKey(): String = countKey
        override fun getLimitKey(): String = limitKey
        override fun getTimestampKey(): String = timestampKey
        override fun getStoreName(): String = storeName
    }

    override val key: String get() = counters.key

    override suspend fun readTimestamp(): Long = counters.readTimestamp()

    override suspend fun readCount(): Int = counters.readCount()

    override suspend fun readLimit(): Int = counters.readLimit()

    override suspend fun writeTimestamp(value: Long): Long = counters.writeTimestamp(value)

    override suspend fun writeCount(value: Int): Int = counters.writeCount(value)

    override suspend fun writeLimit(value: Int): Int = counters.writeLimit(value)
}
