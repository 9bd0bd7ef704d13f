package app.ad.ui

/** The body of a feed message-list answer ([ResultSource]): its posts. */
class CountdownHost<T> {
    var items: List<CacheItem>? = null
}
