/*
 * Editor action handler for the query field: the search action submits the query and, on success,
 * closes the activity, as CloseClickListener does.
 */
package app.prirotor.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

/**
 * SearchActionListener - 处理搜索动的操作
 */
public final class SearchActionListener implements android.widget.TextView.OnEditorActionListener {


    public final PriroTorActivity activity;

    public SearchActionListener(PriroTorActivity activity) {
        this.activity = activity;
    }


    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PriroTorActivity activity = this.activity;
        // 3 为 EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            if (activity.submitQuery()) {
                activity.finish();
            }
            // The search action is consumed even when submission fails; any other action returns
            // false and falls through to default handling.
            return true;
        }
        return false;
    }
}
