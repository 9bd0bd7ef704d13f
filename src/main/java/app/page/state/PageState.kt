package app.page.state

import app.cache.entry.Timestamp

data class PageState(var pageCount: Int = 50, var enabled:Boolean = true) : Timestamp() {
    override fun refresh() {
        super.refresh()
        pageCount = 50
    }
}
