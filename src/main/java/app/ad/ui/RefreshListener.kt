/*
 * Marks the host's view model as refreshing whenever the swipe-to-refresh gesture fires.
 */
package app.ad.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: HostFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.viewModel().isRefreshing = true
    }
}
