package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.city.ui.adapter.HeaderFooterAdapter;
import app.city.ui.adapter.LoadMoreScrollListener;
import app.city.ui.adapter.RefreshListener;
import app.city.ui.adapter.listener.OnItemClickListener;
import app.city.ui.adapter.listener.RefreshLoadListener;

/** A list under a pull-to-refresh layout that asks for more when scrolled to its end. */
public class RefreshRecyclerView extends FrameLayout {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RefreshLoadListener refreshLoadListener;
    public boolean loadingMore;
    public boolean refreshing;
    public boolean loadMoreEnabled = true;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public HeaderFooterAdapter getAdapter() {
        return (HeaderFooterAdapter) recyclerView.getAdapter();
    }

    public void setAdapter(HeaderFooterAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        getAdapter().clickListener = listener;
    }
}
