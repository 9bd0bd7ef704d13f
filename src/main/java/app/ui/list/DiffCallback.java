/*
 * Supplies DiffUtil with the comparison between the adapter's current models and a candidate
 * ItemList. Old positions index the adapter's itemStore models and new positions index the
 * candidate's models. Because the adapter is read live, the diff has to be computed before the
 * adapter's own lists are replaced.
 */
package app.ui.list;

import app.sdk.content.core.internal.widget.Checks;

import androidx.recyclerview.widget.DiffUtil;

public class DiffCallback extends DiffUtil.Callback {
    public final ItemAdapter.ItemList newList;
    public final ItemAdapter adapter;

    public DiffCallback(ItemAdapter adapter, ItemAdapter.ItemList itemList) {
        this.adapter = adapter;
        this.newList = itemList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Checks oldItem = this.adapter.itemStore.models.get(oldItemPosition);
        Checks newItem = this.newList.models.get(newItemPosition);
        // Two items count as the same item only when both are non-null, have the same concrete
        // class and have an equal itemId.
        return oldItem != null && newItem != null && oldItem.getClass() == newItem.getClass() && oldItem.itemId == newItem.itemId;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Checks oldItem = this.adapter.itemStore.models.get(oldItemPosition);
        Checks newItem = this.newList.models.get(newItemPosition);
        // Contents are judged by class and layout id alone, so two same-class models with the same
        // layout count as unchanged even when their data differs.
        return oldItem != null && newItem != null && oldItem.getClass() == newItem.getClass() && oldItem.getLayoutId() == newItem.getLayoutId();
    }

    @Override
    public int getNewListSize() {
        return this.newList.models.size();
    }

    @Override
    public int getOldListSize() {
        return this.adapter.itemStore.models.size();
    }
}
