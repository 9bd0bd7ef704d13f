/*
 * Handles the result of a load-more request for the popup's list. A non-empty list goes through
 * the view model's addItems with false and is appended, and paging stays open. An empty success
 * sets the footer to NO_MORE, which ends paging.
 */
package app.prirotor.listener;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import logging.LogHelper;
import fragment.navigation.NavigationLogTag;
import app.ui.model.Placement;
import app.cache.model.StatusResult;
import app.main.feature.news.databinding.TaskDataResponse;
import lib.lifecycle.ChangeListener;

public final class LoadMoreObserver implements ChangeListener {


    public final PopupHost host;

    public LoadMoreObserver(PopupHost popupHost) {
        this.host = popupHost;
    }


    @Override
    public final void onChanged(Object t) {
        PopupHost popupHost = this.host;
        StatusResult statusResult = (StatusResult) t;
        // value may be null, for example on failure; the check below handles that before the list
        // is used.
        List<Placement> list = (List) statusResult.value;
        LogHelper.log$default(NavigationLogTag.instance,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 169),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 238), null, 4, null);
        // Data wins over status: a non-empty list is appended even if the result reports failure,
        // since isSuccess is checked only when the list is empty.
        if (list != null && !list.isEmpty()) {
            ((TaskDataResponse) popupHost.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            popupHost.getAdapter().appendItems(((HotNewsViewModel) popupHost.getViewModel()).addItems(false, list));
        } else if (!statusResult.isSuccess()) {
            // a failed load leaves the list to be paged again
            ((TaskDataResponse) popupHost.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        } else {
            ((TaskDataResponse) popupHost.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        }
    }
}
