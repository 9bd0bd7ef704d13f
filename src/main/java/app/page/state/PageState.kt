package app.page.state

import app.cache.entry.Timestamp

data class PageState(var pageCount: Int = 50, var enabled:Boolean = true) : Timestamp() {
    /** The scratch card page's names: the cards left, the time of the state, and [refresh]. */
    var remainingTimes: Int
        get() = pageCount
        set(value) { pageCount = value }
    val updateTime: Long get() = timeMillis
    fun reset() = refresh()

    override fun refresh() {
        super.refresh()
        pageCount = 50
    }
}
