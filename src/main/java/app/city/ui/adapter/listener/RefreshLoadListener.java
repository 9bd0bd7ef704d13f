package app.city.ui.adapter.listener;

public interface RefreshLoadListener {
    void onRefresh();

    void onLoadMore();
}
