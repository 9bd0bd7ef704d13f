package app.tx.model

data class CleanSummary(
    var size: Long = 0,
    var count: Long = 0,
    var entries: MutableList<Snapshot>? = null,
    var selected: Boolean = false
) {
    /** The groups, their total size ([count]) and the selected size ([size]), as the groups' totals name them. */
    var items: MutableList<Snapshot>?
        get() = entries
        set(value) {
            entries = value
        }

    var totalSize: Long
        get() = count
        set(value) {
            count = value
        }

    var selectedSize: Long
        get() = size
        set(value) {
            size = value
        }
}
