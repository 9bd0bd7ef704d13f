/*
 * Click handler that saves the typed text as the hot widget's query, refreshes the widget and
 * closes the input screen.
 */
package app.prirotor.listener;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

import app.main.feature.news.databinding.HotInputBinding;
import app.widget.hot.update.HotWidgetUpdater;

/**
 * WidgetSaveListener - 提交搜索词到设备小组件
 */
public final class WidgetSaveListener implements android.view.View.OnClickListener {


    public final PriroTorActivity activity;

    public WidgetSaveListener(PriroTorActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        PriroTorActivity activity = this.activity;
        String query = ((HotInputBinding) activity.getBinding()).editText.getText().toString();
        // The query is stored before update runs, so the refresh sees the new value.
        HotWidgetProvider.Companion.setQuery(query);
        HotWidgetUpdater.INSTANCE.update();
        // The screen closes without going through submitQuery.
        activity.finish();
    }
}
