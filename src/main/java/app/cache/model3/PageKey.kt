package app.cache.model3

/** An answer choice of an idiom level: the character [label], its place [count] in the list, [active] when marked. */
data class PageKey(var count: Int, var label: String, var active: Boolean = false)
