package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.widget.recycler.loadmore.OnLoadMoreListener;

/**
 * Stands in for the pull-to-refresh layout with load-more of the news lists (XSwipeRefreshLayout, not served by any
 * registry): a SwipeRefreshLayout that asks its load listener for the next page when its list is scrolled to the end,
 * unless the last page said there is no more or a page is being loaded.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState { NORMAL, LOADING, NO_MORE }

    private OnLoadMoreListener loadListener;
    private LoadState loadState = LoadState.NORMAL;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public XSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadMoreListener listener) {
        this.loadListener = listener;
    }

    public void setLoadState(LoadState state) {
        this.loadState = state;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    /** Asks for the next page (what a scroll to the end of the list does). */
    public void loadMore() {
        if (loadListener == null || loadState != LoadState.NORMAL || isRefreshing()) return;
        loadState = LoadState.LOADING;
        loadListener.onLoadMore();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }
}
