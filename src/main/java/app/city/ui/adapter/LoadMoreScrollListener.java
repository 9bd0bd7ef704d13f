/*
 * Starts a load-more when the list stops scrolling at its end. It reads the adapter's atEnd flag
 * and the RefreshRecyclerView's loading, refreshing and enabled flags.
 */
package app.city.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final RefreshRecyclerView recyclerView;

    public LoadMoreScrollListener(RefreshRecyclerView refreshRecyclerView) {
        this.recyclerView = refreshRecyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling states are ignored.
        if (newState != 0) {
            return;
        }
        // False when the inner view or adapter is missing, and the getAdapter checks come before
        // the flag is read.
        boolean isAtEnd = this.recyclerView.recyclerView != null && this.recyclerView.getAdapter() != null && this.recyclerView.getAdapter().atEnd;
        RefreshRecyclerView refreshRecyclerView = this.recyclerView;
        // Load more once scrolling stops at the end, unless a load or refresh is already running.
        if (refreshRecyclerView.refreshLoadListener != null && isAtEnd && !refreshRecyclerView.loadingMore && !refreshRecyclerView.refreshing && refreshRecyclerView.loadMoreEnabled) {
            refreshRecyclerView.refreshLoadListener.onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
