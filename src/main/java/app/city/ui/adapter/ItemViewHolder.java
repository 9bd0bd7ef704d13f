/*
 * Holds a RecyclerView row view, built either from a given view or by inflating a layout id into
 * the parent.
 */
package app.city.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }

    /**
     * The adapter replaces this click listener right after bind returns.
     */
    public void bind(T t, int i) {
        this.itemView.setOnClickListener(new ViewHolderClickListener(this, t));
    }

    public ItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the row itself; initViews then runs
        // as a hook once the view exists.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
        initViews();
    }

    public void initViews() {
    }
}
