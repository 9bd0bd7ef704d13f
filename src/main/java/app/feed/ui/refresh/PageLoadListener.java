/*
 * Responds to a load-more request by asking the fragment's view model, cast to CleanupDialog, to
 * load a page, passing the second value of the fragment's token, or null when the fragment holds
 * no token.
 */
package app.feed.ui.refresh;

import app.ui.model.Token;

import lib.widget.recycler.loadmore.OnLoadMoreListener;

public final class PageLoadListener implements OnLoadMoreListener {
    public final NewsSingleFragment fragment;

    public PageLoadListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.ReportApi reportApi = NewsSingleFragment.Companion;
        CleanupDialog cleanupDialog = (CleanupDialog) fragment.getViewModel();
        Token token = fragment.getToken();
        cleanupDialog.loadPage(false, token == null ? null : token.second);
    }
}
