/*
 * Keeps a holder and item for a row tap; on click it only checks that the holder is not null.
 */
package app.city.ui.adapter;

import android.view.View;

import java.util.Objects;

public class ViewHolderClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final Object item;

    public ViewHolderClickListener(ItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(holder);
    }
}
