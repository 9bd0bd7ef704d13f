/*
 * Reloads the feed through the fragment's loadNews when the user swipes to refresh;
 * RetryClickListener starts the same reload from a click.
 */
package app.feed.ui.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    public RefreshListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.ReportApi reportApi = NewsSingleFragment.Companion;
        fragment.loadNews();
    }
}
