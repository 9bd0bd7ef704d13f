/*
 * A long-click handler attached to each row together with the click handler. It reads the holder's
 * current adapter position. For a position inside the item range, it logs the long click when the
 * adapter has a listener.
 */
package app.ui.list;

import app.sdk.content.core.internal.tab.AdHelper.ReceiverFactory;
import app.sdk.content.core.internal.log.Logger;
import app.sdk.content.core.internal.widget.AdActivityLauncher;
import app.sdk.content.core.internal.widget.Checks;

import android.view.View;

import java.util.Objects;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final Checks item;
    public final ItemAdapter bus;
    public final AdActivityLauncher holder;

    public ItemLongClickListener(ItemAdapter bus, AdActivityLauncher holder, Checks item) {
        this.bus = bus;
        this.holder = holder;
        this.item = item;
    }

    public boolean onLongClick(View view) {
        // As in the click handler, a position of -1 or one beyond the item list skips all work.
        int position = this.holder.getAdapterPosition();
        if (position < this.bus.items.size()) {
            if (position >= 0) {
                this.bus.items.get(position);
                ItemAdapter.ItemListener listener = this.bus.listener;
                if (listener != null) {
                    Objects.requireNonNull((ReceiverFactory) listener);
                    Logger.log("DPNewsOneTabFragment", "onItemLongClick position = " + position, null);
                }
                Objects.requireNonNull(this.bus);
                Objects.requireNonNull(this.item);
            }
        }
        // Returning false leaves the long press unconsumed, so the view's regular click handling
        // can still run on release.
        return false;
    }
}
