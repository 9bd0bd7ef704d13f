/*
 * Handles a swipe-to-refresh gesture by setting flags on the RefreshRecyclerView and then
 * notifying its refresh listener.
 */
package app.city.ui.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import app.city.ui.adapter.listener.RefreshLoadListener;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        RefreshRecyclerView refreshRecyclerView = recyclerView;
        // Both flags are set before the callback, so a scroll that stops at the end during the
        // refresh does not also start a load-more.
        refreshRecyclerView.loadMoreEnabled = true;
        refreshRecyclerView.refreshing = true;
        RefreshLoadListener listener = refreshRecyclerView.refreshLoadListener;
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
