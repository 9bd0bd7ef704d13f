package app.ad.ui

/** A post of a feed page, the type the pager reads from its source. */
typealias FeedItem = Post

/** A post of a feed page as its row. */
internal typealias FeedEntry = TabSection
