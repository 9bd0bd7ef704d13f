/*
 * Reloads the tabs on a click: each click on the bound view null-checks the NewsMultiFragment
 * given at construction and calls its loadTabs.
 */
package app.news.multi;

import app.codec.bytes.ByteStringDecoder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    public ReloadClickListener(NewsMultiFragment newsMultiFragment) {
        super();
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, ByteStringDecoder.decode(new byte[]{}, 27));
        // The clicked view is ignored, so every view that uses this listener triggers the same
        // reload.
        newsMultiFragment.loadTabs();
    }
}
