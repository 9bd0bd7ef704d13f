package events

/** Told of a change as a pair of values (a message and a mode). */
interface PairListener<A, B> {
    fun onModeChanged(first: A, second: B)
}
