/*
 * Applies the result of a full news load to the feed screen. It first stops the refresh spinner.
 * It shows the empty view when the load failed or returned nothing and the adapter is empty, and
 * otherwise releases page state held by the current items before replacing them. The presenter is
 * then told whether the load succeeded.
 */
package app.feed.ui.refresh;

import android.view.View;

import app.cache.model.StatusResult;
import logging.LogHelper;
import app.view.config.host.PopupListener;
import fragment.navigation.NavigationLogTag;
import app.ui.model.LifecycleCallbacks;
import app.ui.model.Placement;
import app.ads.cpu.callback.BinderSetupKt;
import app.main.ui.news.databinding.FeedBinding;
import app.news.hot.state.NewsQuery;
import app.codec.base64.Base64Decoder;

import java.util.List;

import lib.observe.ChangeListener;
import app.codec.bytes.ByteStringDecoder;

public final class ResultObserver implements ChangeListener {
    public final NewsSingleFragment fragment;

    public ResultObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment fragment = this.fragment;
        StatusResult result = (StatusResult) obj;
        NewsSingleFragment.ReportApi reportApi = NewsSingleFragment.Companion;
        ((FeedBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
        // On failure the code and message are logged, and the empty view is shown only if the
        // adapter has no items, so content from an earlier load stays on screen.
        if (!result.isSuccess()) {
            NavigationLogTag navigationLogTag = NavigationLogTag.instance;
            LogHelper.log(navigationLogTag, ByteStringDecoder.decode(new byte[]{}, 0x92), ByteStringDecoder.decode(new byte[]{}, 0xA5) + result.getCode() + Base64Decoder.decodeBase64WithKey(new byte[]{}, 0xE0) + result.getMessage(), null, 4, null);
            if (fragment.getAdapter().items.isEmpty()) {
                ((FeedBinding) fragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            List values = (List) result.getValue();
            // A success with a null or empty list leaves the items as they are and likewise shows
            // the empty view only when the adapter is empty.
            if (!(values == null || values.isEmpty())) {
                BinderSetupKt binderSetup = BinderSetupKt.instance;
                List<Placement> list = BinderSetupKt.promoteTypeOneFirst(values);
                NavigationLogTag navigationLogTag2 = NavigationLogTag.instance;
                LogHelper.log(navigationLogTag2, ByteStringDecoder.decode(new byte[]{}, 0xB7), Base64Decoder.decodeBase64WithKey(new byte[]{}, 0xAD), null, 4, null);
                // The adapter is attached on the first success that carries items; later results
                // keep the one already set.
                if (((FeedBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FeedBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }

                // Release what the current items hold before they are replaced
                for (Object item : fragment.getAdapter().items) {
                    if (item instanceof NewsQuery) {
                        PopupListener pageState = ((NewsQuery) item).pageState;
                        if (pageState != null) {
                            pageState.close();
                        }
                    }
                }
                // setItems replaces the whole list, built from the result of promoteTypeOneFirst
                // rather than from the raw values.
                fragment.getAdapter().setItems(((CleanupDialog) fragment.getViewModel()).toItems(true, list));
            } else if (fragment.getAdapter().items.isEmpty()) {
                ((FeedBinding) fragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        }

        // The presenter is told the outcome after every result, including empty and failed ones; a
        // null presenter is skipped.
        LifecycleCallbacks callbacks = fragment.getViewModel2().getPresenter();
        if (callbacks != null) {
            callbacks.onLoaded(result.isSuccess());
        }
    }
}
