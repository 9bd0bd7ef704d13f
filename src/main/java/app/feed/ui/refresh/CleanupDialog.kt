package app.feed.ui.refresh

/** What the news list's listeners ask of its model: the rows of a page, and the next page. */
interface CleanupDialog {
    fun toItems(refresh: Boolean, items: List<Any>): List<Any>

    fun loadPage(refresh: Boolean, category: String?)
}
