package app.ad.ui

/** A feed post as the post service's lists and the page cache name it: a [Post]. */
typealias CacheItem = Post
