/*
 * Passes a long press on an item row to the adapter's long-click listener, together with that
 * row's item and data index.
 */
package app.city.ui.adapter;

import android.view.View;

import app.city.ui.adapter.listener.OnItemLongClickListener;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final HeaderFooterAdapter adapter;
    public final int position;

    public ItemLongClickListener(HeaderFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        HeaderFooterAdapter adapter = this.adapter;
        OnItemLongClickListener listener = adapter.longClickListener;
        if (listener == null) {
            // With no listener the press is not consumed, so the view's default long-press
            // handling still runs.
            return false;
        }
        return listener.onItemLongClick(adapter.items.get(position), position);
    }
}
