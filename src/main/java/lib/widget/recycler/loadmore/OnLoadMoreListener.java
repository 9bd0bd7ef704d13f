package lib.widget.recycler.loadmore;

/** Told when a list with load-more wants its next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
