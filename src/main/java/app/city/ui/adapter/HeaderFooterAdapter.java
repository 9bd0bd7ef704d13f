/*
 * Lays out a list as header views, then data items, then footer views, in one RecyclerView
 * adapter. Header and footer views are stored in SparseArrayCompat maps whose keys double as view
 * types, so onCreateViewHolder turns a type back into its stored view, and any other type gets a
 * new item holder. Only item rows are bound, and binding attaches the click and long-click
 * listeners with the data index. It also sets the atEnd flag that LoadMoreScrollListener reads.
 * The items list is never assigned here, so it must be set before the adapter is counted or bound.
 */
package app.city.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.city.ui.adapter.listener.OnItemClickListener;
import app.city.ui.adapter.listener.OnItemLongClickListener;
import androidx.collection.SparseArrayCompat;

public class HeaderFooterAdapter<T> extends RecyclerView.Adapter {
    public OnItemClickListener<T> clickListener;
    public OnItemLongClickListener<T> longClickListener;
    public boolean atEnd;
    public SparseArrayCompat<View> headerViews;
    public SparseArrayCompat<View> footerViews;
    public List<T> items;

    public HeaderFooterAdapter(Context context) {
        this.headerViews = new SparseArrayCompat<>();
        this.footerViews = new SparseArrayCompat<>();
    }

    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // With 2 headers, 5 items and 1 footer this gives 8 rows.
        return getHeaderCount() + this.items.size() + this.footerViews.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Item rows fall through to the default type, which is 0. That means a header or footer
        // key of 0 would be taken for item rows in onCreateViewHolder.
        if (i < getHeaderCount()) {
            // Header view types are the keys of the header collection.
            SparseArrayCompat<View> networkTestViewModel = this.headerViews;
            return networkTestViewModel.keyAt(i);
        } else if (isDataPosition(i)) {
            // With 2 headers, 5 items and 1 footer, position 7 maps to footer index 7 - 2 - 5 = 0.
            return this.footerViews.keyAt((i - getHeaderCount()) - getDataCount());
        } else {
            return super.getItemViewType(i - getHeaderCount());
        }
    }

    public int getHeaderCount() {
        return this.headerViews.size();
    }

    public int getDataCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Header and footer views span the full row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A type found in either map marks a header or footer, so that row takes every
                    // span, while each item takes one.
                    int itemViewType = getItemViewType(position);
                    if (headerViews.get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (footerViews.get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position < getHeaderCount() || isDataPosition(position)) {
            return;
        }
        // Recomputed on every bind from the adapter position, so it reflects the last row bound.
        // For example, with no headers and 5 items, binding position 4 sets it true, and a later
        // bind of an earlier row clears it.
        this.atEnd = position + 1 == getDataCount();
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int dataPosition = position - getHeaderCount();
        if (dataPosition < getDataCount()) {
            T item = items.get(dataPosition);
            itemViewHolder.bind(item, dataPosition);
            itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, dataPosition));
            // Set after bind, so this listener replaces the one the holder set in bind.
            itemViewHolder.itemView.setOnClickListener(new CityClickListener(this, dataPosition));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view directly, so each key's view is reused as
        // is.
        if (headerViews.get(viewType, null) != null) {
            return new ItemViewHolder(headerViews.get(viewType, null));
        } else if (footerViews.get(viewType, null) != null) {
            return new ItemViewHolder(footerViews.get(viewType, null));
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        int position = viewHolder.getLayoutPosition();
        // In a staggered grid, header and footer rows are made full span; item rows keep their own
        // span.
        if (isHeaderPosition(position) || isDataPosition(position)) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            if (layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * True only for the footer range. With 2 headers, 5 items and 1 footer, only position 7
     * qualifies.
     */
    public boolean isDataPosition(int position) {
        return position >= getHeaderCount() + getDataCount() && position < getItemCount();
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }
}
