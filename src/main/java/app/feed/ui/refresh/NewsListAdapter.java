package app.feed.ui.refresh;

import androidx.annotation.NonNull;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/** The news list's adapter: the rows in [items], replaced on a refresh and added to by a further page. */
public class NewsListAdapter extends MultiTypeAdapter {

    public List<Object> items = new ArrayList<>();

    @NonNull
    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void setItems(@NonNull List<?> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItems(List<?> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /** The hot-news list's names: a refresh's rows in place of the old ones ({@link #setItems}), a further page's added ({@link #addItems}). */
    public void replaceItems(@NonNull List<?> items) {
        setItems(items);
    }

    public void appendItems(List<?> more) {
        addItems(more);
    }
}
