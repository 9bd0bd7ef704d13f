/*
 * A click handler attached to each row at bind time. onSingleClick reads the holder's current
 * adapter position and ignores positions outside the adapter's item range. When the adapter has a
 * listener, it logs the click. It then forwards the click to the row's model, passing the holder
 * and position.
 */
package app.ui.list;

import app.sdk.content.core.internal.tab.AdHelper.ReceiverFactory;
import app.sdk.content.core.internal.log.Logger;
import app.sdk.content.core.internal.widget.AdActivityLauncher;
import app.sdk.content.core.internal.widget.Checks;
import app.sdk.content.core.internal.click.ThrottledClickListener;

import android.view.View;

import java.util.Objects;

public class ItemClickListener extends ThrottledClickListener {
    public final Checks item;
    public final ItemAdapter bus;
    public final AdActivityLauncher holder;

    public ItemClickListener(ItemAdapter bus, AdActivityLauncher holder, Checks item) {
        this.bus = bus;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSingleClick(View view) {
        // getAdapterPosition returns -1 when the holder has no position, for example while the
        // adapter is updating; the range check below filters that out.
        int position = this.holder.getAdapterPosition();
        if (position < this.bus.items.size() && position >= 0) {
            this.bus.items.get(position);
            ItemAdapter.ItemListener listener = this.bus.listener;
            if (listener != null) {
                Objects.requireNonNull((ReceiverFactory) listener);
                Logger.log("DPNewsOneTabFragment", "onItemClick position = " + position, null);
            }
            Objects.requireNonNull(this.bus);
            // The model captured at bind time receives the click, along with the freshly resolved
            // position.
            this.item.onItemClick(this.holder, position);
        }
    }
}
