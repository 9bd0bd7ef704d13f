/*
 * Starts a full feed reload through the fragment's loadNews when the attached view is clicked, the
 * same call RefreshListener makes on a swipe.
 */
package app.feed.ui.refresh;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    public RetryClickListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.ReportApi reportApi = NewsSingleFragment.Companion;
        fragment.loadNews();
    }
}
