/*
 * Applies the result of a full hot-list load to the popup. The refresh spinner is stopped first. A
 * non-empty success runs the placements through promoteTypeOneFirst, attaches the adapter if
 * needed, closes the page state of each NewsQuery item already listed, and replaces the items. An
 * empty or failed result shows the empty view only when the adapter has no items. The view model's
 * current state is then told whether the load succeeded.
 */
package app.prirotor.listener;

import java.util.List;

import logging.LogHelper;
import fragment.navigation.NavigationLogTag;
import app.ui.model.LifecycleCallbacks;
import app.ui.model.Placement;
import app.view.config.host.PopupListener;
import app.cache.model.StatusResult;
import app.ads.cpu.callback.BinderSetupKt;
import app.main.feature.news.databinding.TaskDataResponse;
import app.news.hot.state.NewsQuery;
import lib.lifecycle.ChangeListener;

/**
 * DataObserver - 热点搜索数据的观察者
 */
public final class DataObserver implements ChangeListener {


    public final PopupHost host;

    public DataObserver(PopupHost popupHost) {
        this.host = popupHost;
    }


    @Override
    public final void onChanged(Object t) {
        PopupHost popupHost = this.host;
        StatusResult statusResult = (StatusResult) t;
        ((TaskDataResponse) popupHost.getBinding()).refreshLayout.setRefreshing(false);
        if (statusResult.isSuccess()) {
            List<Placement> list = (List) statusResult.value;
            if (!(list == null || list.isEmpty())) {
                List<Placement> placements = BinderSetupKt.promoteTypeOneFirst(list);
                LogHelper.log$default(NavigationLogTag.instance,
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[]{}, 195),
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[]{}, 184), null, 4, null);
                // The adapter is set only when the recycler has none, so later loads reuse the
                // same adapter.
                if (((TaskDataResponse) popupHost.getBinding()).recyclerView.getAdapter() == null) {
                    ((TaskDataResponse) popupHost.getBinding()).recyclerView.setAdapter(popupHost.getAdapter());
                }
                // Old NewsQuery items have their page state closed before replaceItems swaps the
                // list; items with a null state are skipped.
                for (Object item : popupHost.getAdapter().items) {
                    if (item instanceof NewsQuery) {
                        PopupListener pageState = ((NewsQuery) item).pageState;
                        if (pageState == null) {
                            continue;
                        }
                        pageState.close();
                    }
                }
                // addItems gets true here, where LoadMoreObserver passes false for appended pages.
                popupHost.getAdapter().replaceItems(((HotNewsViewModel) popupHost.getViewModel()).addItems(true, placements));
            } else if (popupHost.getAdapter().items.isEmpty()) {
                ((TaskDataResponse) popupHost.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            LogHelper.log$default(NavigationLogTag.instance,
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[]{}, 57),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[]{}, 183)
                    + statusResult.code + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 26)
                    + statusResult.message, null, 4, null);
            // On failure the empty view is shown only if nothing is listed, so items from an
            // earlier load stay on screen.
            if (popupHost.getAdapter().items.isEmpty()) {
                ((TaskDataResponse) popupHost.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        }
        // Runs after both branches, so failures reach the current state as well.
        LifecycleCallbacks currentState = ((HotNewsViewModel) popupHost.getViewModel()).currentState;
        if (currentState != null) {
            currentState.onVisibilityChanged(statusResult.isSuccess());
        }

    }
}
