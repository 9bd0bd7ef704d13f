/*
 * Turns the result of a load-more request into the refresh layout's load state. When the page
 * holds items, it appends them to the fragment's adapter. The fragment supplies the binding,
 * adapter and view model each time a result arrives.
 */
package app.feed.ui.refresh;

import app.cache.model.StatusResult;
import logging.LogHelper;
import fragment.navigation.NavigationLogTag;
import app.main.ui.news.databinding.FeedBinding;
import app.codec.base64.Base64Decoder;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import lib.observe.ChangeListener;
import app.codec.bytes.ByteStringDecoder;

public final class LoadStateObserver implements ChangeListener {
    public final NewsSingleFragment fragment;

    public LoadStateObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment fragment = this.fragment;
        StatusResult result = (StatusResult) obj;
        NewsSingleFragment.ReportApi reportApi = NewsSingleFragment.Companion;
        // The value is cast unchecked to a raw List; a null value on success is handled like an
        // empty page.
        List list = (List) result.getValue();
        NavigationLogTag navigationLogTag = NavigationLogTag.instance;
        LogHelper.log(navigationLogTag, ByteStringDecoder.decode(new byte[]{}, 0xFB), Base64Decoder.decodeBase64WithKey(new byte[]{}, 0x8B), null, 4, null);
        // An empty page means there is nothing more to load; after a failed load the list may be paged again
        if (!result.isSuccess()) {
            ((FeedBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        } else if (list == null || list.isEmpty()) {
            ((FeedBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((FeedBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Items are appended with addItems, where a full refresh replaces them instead, and
            // toItems gets false where the full-refresh path passes true.
            fragment.getAdapter().addItems(((CleanupDialog) fragment.getViewModel()).toItems(false, list));
        }
    }
}
