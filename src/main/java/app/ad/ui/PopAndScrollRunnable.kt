package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oOOOo.o0o000O0

class PopAndScrollRunnable(private val owner: FeedPager) : o0o000O0 {
    override fun run() {
        val pop: Int = owner.pendingPages.pages.takeIf { it.isNotEmpty() }?.let {
            try {
                val pops = it.pop() as Int
                pops
            } catch (e: Exception) {
                null
            }
        } ?: -1
        if (pop >= 0) {
            owner.nextPage.loadPage(pop)
        }
    }
}
