/*
 * Click handler on the query input screen that submits the current query and closes the activity.
 */
package app.prirotor.listener;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

/**
 * CloseClickListener - 关闭搜索录入界面的事件
 */
public final class CloseClickListener implements android.view.View.OnClickListener {


    public final PriroTorActivity activity;

    public CloseClickListener(PriroTorActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        PriroTorActivity activity = this.activity;
        // When submitQuery returns false, finish is skipped and the activity stays open.
        if (activity.submitQuery()) {
            activity.finish();
        }
    }

}
