/*
 * Pull-to-refresh handler that calls the host's reload, the same call BackClickListener makes on a
 * click.
 */
package app.prirotor.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * RefreshListener - 处理下拉刷新操作
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {


    public final PopupHost host;

    public RefreshListener(PopupHost popupHost) {
        this.host = popupHost;
    }

    @Override
    public final void onRefresh() {
        PopupHost popupHost = this.host;
        popupHost.reload();
    }
}
