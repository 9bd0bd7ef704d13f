package app.news.feed.ui.list

import app.crash.Log2

/** A list fetched ahead goes into the page cache. */
object PreloadResultHandler : (List<FeedItem>) -> Unit {
    override fun invoke(list: List<FeedItem>) {
        if (list.isEmpty()) return
        synchronized(AdCache.pages) { AdCache.pages.add(list) }
    }
}

/** A failed fetch ahead is only logged. */
object PreloadErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log2.logError(error, "")
    }
}
