/*
 * Reveals one placement when its row is clicked: the item at the holder's layout position is
 * flagged visible and the adapter redraws that row.
 */
package app.prirotor.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import app.ui.model.Placement;

/**
 * 处理点击单个 item 的操作
 */
public final class CheckItemListener implements View.OnClickListener {


    public final NewsAdDelegate.NewsAdViewHolder holder;
    public final NewsAdDelegate adapter;

    public CheckItemListener(NewsAdDelegate.NewsAdViewHolder holder, NewsAdDelegate adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder holder = this.holder;
        ItemViewDelegate<?, ?> adapter = this.adapter;
        // The same position indexes the adapter's item list and the notifyItemChanged call, so the
        // flag change and the redraw hit the same row.
        int position = holder.getLayoutPosition();
        ((Placement) adapter.getAdapter().getItems().get(position)).visible = true;
        // Only this row is rebound, so its holder redraws with visible now true.
        adapter.getAdapter().notifyItemChanged(position);
    }
}
