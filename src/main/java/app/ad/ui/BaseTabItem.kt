package app.ad.ui

internal abstract class BaseTabItem {
    /** Injects the feed page that the component serves. */
    abstract fun bindHost(host: NewsFeedFragment)
}
