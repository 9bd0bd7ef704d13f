package app.ad.ui

/**
 * A feed source's callback, as [DebugCallback] implements it: its retries, warnings, messages and failures; and a
 * feed pager's ([FeedPager]) page loads.
 */
interface ExtendedCallback {
    fun onRetry()
    fun onPause()
    fun onResume()
    fun onWarning(message: String)
    fun onStop()
    fun onError(message: Any?)
    fun onMessage(json: String)
    fun onFailure(message: Any?)

    /** A feed pager's first page starts loading. */
    fun onRefreshStart() {}

    /** A feed pager's first page is shown. */
    fun onRefresh() {}

    /** A feed pager's first page failed with nothing to show. */
    fun onEmpty() {}
}
