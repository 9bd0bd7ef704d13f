package app.core.common.callback

/** Receives three values at once (e.g. a task list's size, the index of the step that ended, and its result). */
fun interface TripleCallback<in A, in B, in C> {
    fun accept(first: A, second: B, third: C)

    /** The pop-up pages' names of [accept]. */
    fun call(first: A, second: B, third: C) = accept(first, second, third)

    fun onResult(first: A, second: B, third: C) = accept(first, second, third)
}
