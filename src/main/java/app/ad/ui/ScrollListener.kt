/*
 * On each scroll, tells the host view model when the list can no longer scroll down, and enables
 * swipe-to-refresh only while the list is at the top.
 */
package app.ad.ui

import androidx.recyclerview.widget.RecyclerView
import app.platform.common.base.feature.cleaner.CleanerViewModel

class ScrollListener(view : RecyclerView,
                     @JvmField val host: HostFragment, cleanerViewModel: CleanerViewModel
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The flag is only ever set to false here, never back to true.
        if (!recyclerView.canScrollVertically(1)) {
            host.viewModel().setCanScrollDown(false)
        }
        host.binding().swipeRefresh
            .isEnabled = !recyclerView.canScrollVertically(-1)
    }


}
