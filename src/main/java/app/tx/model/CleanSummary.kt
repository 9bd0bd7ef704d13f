package app.tx.model

data class CleanSummary(
    var size: Long = 0,
    var count: Long = 0,
    var entries: MutableList<Snapshot>? = null,
    var selected: Boolean = false
)
