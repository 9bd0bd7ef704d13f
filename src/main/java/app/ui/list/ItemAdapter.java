/*
 * A RecyclerView adapter that keeps two parallel lists: raw items and, inside itemStore, the
 * models the mapper produced for them. buildItems filters raw objects through the mapper. The
 * constructor, addItems, removeItem and clearItems each change both lists at matching indices
 * before notifying the view. Each model's layout id serves as the view type, and models are told
 * when a view is created, bound and recycled.
 */
package app.ui.list;

import app.sdk.content.core.internal.widget.AdActivityLauncher;
import app.sdk.content.core.internal.widget.AdWebListener;
import app.sdk.content.core.internal.widget.Checks;
import app.sdk.content.core.internal.widget.CleanupDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Raw source objects. Index i here pairs with itemStore.models index i, and the methods in
     * this class keep that pairing by editing both lists together.
     */
    public final List<Object> items = new ArrayList();
    public final CleanupDialog mapper;
    public final AdWebListener itemStore;
    public ItemListener listener;

    public static class ItemList {
        public List<? extends Checks> models;
        public List<Object> items;

        public ItemList(List<Object> list, List<? extends Checks> list2) {
            this.items = list;
            this.models = list2;
        }
    }

    public interface ItemListener {
    }

    public ItemAdapter(CleanupDialog mapper) {
        this.mapper = mapper;
        // A null list yields two empty lists, so the adapter starts empty with an empty model list
        // to append to later.
        ItemList itemList = buildItems((List<Object>) null);
        this.items.addAll(itemList.items);
        this.itemStore = new AdWebListener(itemList.models);
    }

    /**
     * An object the mapper turns into null is dropped from both outputs, so accepted and models
     * stay the same length. For example, three inputs whose second maps to null give two items and
     * two models.
     */
    public final ItemList buildItems(List<Object> list) {
        if (list == null) {
            return new ItemList(new ArrayList(), new ArrayList());
        }
        List<Object> accepted = new ArrayList();
        List<Checks> models = new ArrayList();
        for (Object next : list) {
            Checks model = this.mapper.map(next);
            if (model != null) {
                accepted.add(next);
                models.add(model);
            }
        }
        return new ItemList(accepted, models);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The model's layout id is returned as the view type, and onCreateViewHolder inflates it as a
     * layout resource.
     */
    public int getItemViewType(int position) {
        return this.itemStore.models.get(position).getLayoutId();
    }

    /**
     * New items are appended at index size, the current end. The method returns 0 for null or
     * empty input; otherwise it returns the count of mapped items. For example, 5 existing items
     * plus 3 inputs with 1 rejected inserts 2 at index 5 and notifies the range (5, 2).
     */
    public int addItems(List<Object> list) {
        int size = this.items.size();
        if (size >= 0) {
            if (size <= this.items.size()) {
                if (list == null || list.isEmpty()) {
                    return 0;
                }
                ItemList buildItems = buildItems(list);
                this.items.addAll(size, buildItems.items);
                this.itemStore.models.addAll(size, buildItems.models);
                notifyItemRangeInserted(size, buildItems.models.size());
                return buildItems.items.size();
            }
        }
        return -1;
    }

    /**
     * Fetches the model at the position, attaches fresh click and long-click listeners that
     * capture this holder and model, and stores the model on the holder. A null model returns
     * before the holder is touched.
     */
    public void bindItem(AdActivityLauncher holder, int position, List<Object> diffList) {
        Checks checks = this.itemStore.models.get(position);
        if (checks == null) {
            return;
        }
        if (holder != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, checks));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, checks));
        }
        Objects.requireNonNull(holder);
        // The stored model is what onViewRecycled reads later, so it has to be set on every bind.
        holder.boundItem = checks;
        if (diffList == null || diffList.isEmpty()) {
            checks.onBind(holder);
        } else {
            checks.onBind(holder);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type received here is the layout id returned by getItemViewType.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(i, parent, false);
        // Only the first model whose layout matches gets onViewCreated for the new view; the loop
        // stops there.
        for (Checks checks : this.itemStore.models) {
            if (checks.getLayoutId() == i) {
                checks.onViewCreated(itemView);
                break;
            }
        }
        return new AdActivityLauncher(itemView);
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AdActivityLauncher viewHolder = (AdActivityLauncher) holder;
        super.onViewRecycled(viewHolder);
        // The recycled holder uses the model saved at bind time, so no position lookup is needed.
        Checks checks = viewHolder.boundItem;
        if (checks != null) {
            checks.onRecycled(viewHolder);
        }
    }

    public void clearItems() {
        // The size is read before clearing, so the removal notification covers every row that was
        // shown.
        int size = this.items.size();
        this.items.clear();
        this.itemStore.models.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void removeItem(Object obj) {
        // Matching uses equals on the raw list and removes only the first match, along with the
        // model at the same index. An absent object changes nothing.
        int indexOf = this.items.indexOf(obj);
        if (indexOf >= 0 && indexOf < this.items.size()) {
            this.items.remove(indexOf);
            this.itemStore.models.remove(indexOf);
            notifyItemRemoved(indexOf);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        bindItem((AdActivityLauncher) holder, position, list);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AdActivityLauncher) holder, position, Collections.emptyList());
    }
}
