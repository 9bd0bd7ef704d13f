package app.core.common.callback

/** Receives three values at once (e.g. a task list's size, the index of the step that ended, and its result). */
fun interface TripleCallback<A, B, C> {
    fun accept(first: A, second: B, third: C)
}
