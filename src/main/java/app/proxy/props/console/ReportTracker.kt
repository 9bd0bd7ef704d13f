package app.proxy.props.console

/** One value kept for [ttlMillis] after it is [set]; [get] gives it until then, null afterwards or before. */
class ReportTracker<T>(private val ttlMillis: Long) {
    @Volatile
    private var value: T? = null

    @Volatile
    private var setAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - setAt < ttlMillis) value else null

    fun set(value: T) {
        this.value = value
        setAt = System.currentTimeMillis()
    }
}
