/*
 * Shows a list of DataType items in a RecyclerView, each row giving an icon, title and description
 * chosen by the item's type. The adapter inflates one row layout per view holder. Each holder sets
 * up its button's click handling once, when it is built, and finds the current item only when a
 * click happens. bindItem is called for each item shown and picks one of five branches by
 * comparing item.type with values returned by helper calls.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.nav.route.ClickDebouncer
import app.config.model.DataType
import app.ui.base.binding2.BindingAdapter
import com.app.feature.cleanup.R
import com.app.feature.cleanup.databinding.CleanupItemBinding

class CleanupAdapter : BindingAdapter<DataType>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val view = inflater.inflate(R.layout.cleanup_item_point, group, false)
        return CleanupViewHolder(view)
    }


    /**
     * Inner, so the holder can read the adapter's itemClickListener and adapterItems.
     */
    inner class CleanupViewHolder(view: View) : BindingViewHolder<DataType>(view) {
        init {
            // The holder's binding is cast to the generated CleanupItemBinding to reach the
            // button, icon, title and desc views.
            val button = (binding as CleanupItemBinding).button
            // The handler is set once per holder, not in bindItem, so a recycled holder keeps one
            // handler however many items it shows.
            ClickDebouncer.setOnDebouncedClick(button) { v: View ->
                itemClickListener?.let {
                    // The position is read at click time, so it matches the item the row shows
                    // now; tapping the third visible entry gives index 2.
                    val itemPosition = layoutPosition
                    val item = adapterItems[itemPosition] as DataType
                    it.onItemClick(v, itemPosition, item)
                }
            }
        }

        override fun bindItem(item: DataType) {
            // The when has no else, so a type that matches no branch leaves the views showing
            // whatever a recycled holder last bound.
            when (item.type) {
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 237) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (binding as CleanupItemBinding).title.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 235)
                    (binding as CleanupItemBinding).desc.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 151)
                }
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 17) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (binding as CleanupItemBinding).title.text =
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 32)
                    (binding as CleanupItemBinding).desc.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 133)
                }
                // This branch and the next share the same icon but set different title and
                // description text.
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 117) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemBinding).title.text =
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 90)
                    (binding as CleanupItemBinding).desc.text =
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 217)
                }
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 184) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemBinding).title.text =
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 217)
                    (binding as CleanupItemBinding).desc.text =
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 27)
                }
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 164) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (binding as CleanupItemBinding).title.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 52)
                    (binding as CleanupItemBinding).desc.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 41)
                }
            }
        }
    }
}
