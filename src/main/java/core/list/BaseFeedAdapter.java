package core.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * An item binder of the lists that hold items of several kinds (the news feed's posts and ads, the picture grids):
 * any item, any holder; each binder casts both to its own. The position forms are the ones the binders call.
 */
public abstract class BaseFeedAdapter extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);

    /** The holder's position in the adapter, or -1 (RecyclerView.NO_POSITION) once it left it. */
    public int positionOf(RecyclerView.ViewHolder holder) {
        return holder.getBindingAdapterPosition();
    }

    public int findPosition(RecyclerView.ViewHolder holder) {
        return holder.getBindingAdapterPosition();
    }
}
