package app.config.model

/**
 * One row of the red-envelope speed test: the app's icon ([code]), its [label] and [text], and its measured delay in
 * ms ([priority], -1 while untested). [state] is the row's state as the list shows it (1 testing, 2 done).
 * Rows sort by delay, fastest first.
 */
class PriorityEntry(val code: Int, val label: String, val text: String, var priority: Int) : Comparable<PriorityEntry> {
    var state: Int = 0

    override fun compareTo(other: PriorityEntry): Int = priority.compareTo(other.priority)
}
