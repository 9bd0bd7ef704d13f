package app.cache.model3

/** The idiom game's saved progress: its state [key] and its counter [value]. */
data class PageLink(val key: RetryState, val value: TimedCounter) {
    /** [key], as the page's reset reads it. */
    val record: RetryState get() = key
}
