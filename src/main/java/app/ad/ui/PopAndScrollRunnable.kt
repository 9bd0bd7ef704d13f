/*
 * RxJava action that pops the next pending page index from the pager's queue and asks the pager to
 * load that page.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Action

class PopAndScrollRunnable(private val owner: FeedPager) : Action {
    override fun run() {
        // An empty queue, a failed pop or a non-Int element all fall back to -1, and any negative
        // index skips loading.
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
