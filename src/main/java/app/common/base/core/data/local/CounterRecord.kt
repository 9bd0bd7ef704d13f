package app.common.base.core.data.local

/**
 * One stored counter: its [key], the [count] kept under it and when it was last written ([timestamp], ms).
 * [rowId] is 0 for a counter that was never stored.
 */
class CounterRecord(val key: String) {
    var rowId: Long = 0L
    var count: Int = 0
    var timestamp: Long = 0L
}
