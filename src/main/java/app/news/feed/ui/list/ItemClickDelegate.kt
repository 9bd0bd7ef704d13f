package app.news.feed.ui.list

import android.view.View

/** Takes a tap on a feed row. */
interface ItemClickDelegate {
    fun onItemClick(item: FeedItem, view: View)
}
