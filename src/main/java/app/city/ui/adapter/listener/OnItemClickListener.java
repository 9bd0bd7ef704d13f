package app.city.ui.adapter.listener;

/** Who a {@code HeaderFooterAdapter}'s row clicks go to. */
public interface OnItemClickListener<T> {
}
