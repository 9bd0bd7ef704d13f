package app.city.ui.adapter.listener;

public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(T item, int position);
}
