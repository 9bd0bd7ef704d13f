package lib.widget.refresh.listener;

import lib.widget.recycler.loadmore.OnLoadMoreListener;

/**
 * The pull-up listener of a refresh layout, as the hot-news list names it: {@link #onDisable()} is told when the list
 * is pulled past its end (the layout's load-more call).
 */
public interface DisableCallback extends OnLoadMoreListener {
    void onDisable();

    @Override
    default void onLoadMore() {
        onDisable();
    }
}
