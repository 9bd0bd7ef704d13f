// Part of the stand-in for the ByteDance content (DP) SDK (com.bytedance.sdk.dp, not served): the news screen of
// its widgets. With no content server, each load gives one blank news item (as the Baidu content stand-in does).
// Once the view is up it lists the item, reports it shown (onDPClientShow) and the list loaded (onDPRefreshFinish)
// through the widget's listener; a tap on a row reports the click (onDPNewsItemClick) and the opening of its detail
// page (onDPNewsDetailEnter).
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListFragment extends Fragment {
    IDPNewsListener listener;
    /** The items listed, in order; each is the info map the listener is handed. */
    public final List<Map<String, Object>> items = new ArrayList<>();
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(this::load);
    }

    /** One load: one blank item added as a row, reported shown, then the list reported loaded. */
    void load() {
        if (list == null) return;
        Map<String, Object> item = new HashMap<>();
        item.put("group_id", (long) items.size() + 1);
        item.put("title", "");
        item.put("category_name", "__all__");
        items.add(item);
        TextView row = new TextView(list.getContext());
        row.setText((String) item.get("title"));
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDPNewsItemClick(item);
                listener.onDPNewsDetailEnter(item);
            }
        });
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        if (listener != null) {
            listener.onDPClientShow(item);
            listener.onDPRefreshFinish();
        }
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }
}
