/*
 * Replaces the preview activity's list with each new result, refreshes its pager, and moves the
 * pager to the item that was selected before.
 */
package app.gallery

import app.data.model.RecordEntity
import app.lifecycle.ObserverF2Kt
import gallery.preview.PreviewActivity

internal class ResultObserver<T>(
    private val host: PreviewActivity
) : ObserverF2Kt {
    override fun onChanged(result: Any?) {
        val local = result as List<RecordEntity>
        if (local.isEmpty()) {
            // Calling finish() does not leave this method, so the empty list is still applied
            // below.
            host.finish()
        }

        host.mediaList.clear()
        host.mediaList.addAll(local)
        host.pagerAdapter.setData(host.mediaList)

        for (i in host.mediaList.indices) {
            // Items are compared by equality and the first match wins; with no match, currentIndex
            // and the pager position stay as they were.
            if (host.selectedItem != host.mediaList[i]) continue
            host.currentIndex = i
            host.binding.cache2.setCurrentItem(host.currentIndex, false)
            host.launchInMainScope()
            break
        }
        host.pagerAdapter.notifyDataSetChanged()
    }
}
