/*
 * Shows a focusable popup of sort options, each a Subscription entry, in a vertical RecyclerView;
 * touches outside it are allowed. The init block inflates the layout and registers SortAdapter as
 * the binder for Subscription in the MultiTypeAdapter. It also gives SortAdapter a
 * SortItemClickListener, which records the tapped key in selectedTitle, updates each entry's
 * active flag, runs the entry's listener and closes the window. SortAdapter's holder renders each
 * entry's key and highlights the active one.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding2.BindingAdapter
import app.base.context.getResources2
import com.cleaner.cleanup.R
import com.cleaner.cleanup.databinding.SelectFragment
import app.tx.model.Subscription
import app.core.base.delegate.AppComponentHolder
import com.drakeet.multitype.MultiTypeAdapter

class SortPopupWindow(context: Context) : PopupWindow(context) {
    var context: Context
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Key of the last tapped option; SortItemClickListener compares each entry's key against it to
     * set that entry's active flag.
     */
    var selectedTitle = ""
    var recyclerView: RecyclerView? = null

    init {
        this.context = context
        val view: View = LayoutInflater.from(this.context)
            .inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)
        val sortAdapter = SortAdapter()
        // The listener is handed this window so it can change selectedTitle, reach the adapter's
        // entries and dismiss the popup.
        sortAdapter.itemClickListener = SortItemClickListener(this)
        adapter.register(Subscription::class.java, sortAdapter)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = adapter
        }


        contentView = view
        // Converts 136 density-independent pixels to pixels, adding 0.5 before truncating to round
        // to the nearest value; at density 2.0 this gives 272.5, stored as 272.
        width = AppComponentHolder.baseAppComponent.context.resources.displayMetrics
            .let { metrics -> (136f * metrics.density + 0.5f).toInt() }
        // A ColorDrawable created without a color is transparent.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(TouchDismissListener(this))
    }

    class SortAdapter : BindingAdapter<Subscription>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.cleanup_sort_item, parent, false)
            return SortViewHolder(view)
        }

        inner class SortViewHolder(view: View) : BindingViewHolder<Any>(view) {
            init {
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Clicks do nothing while no item click listener is set.
                        itemClickListener?.let { listener ->
                            val position = layoutPosition
                            // The entry is read from the items of the adapter this binder is
                            // registered with, indexed by the holder's layout position.
                            val item = this@SortAdapter.adapter.items[position] as Subscription
                            listener.onItemClick(v, position, item)
                        }
                    }
                })
            }

            override fun bind(any: Any) {
                any as Subscription
                val tvTitle = (binding as SelectFragment).tvTitle
                tvTitle.text = any.key
                // Active entries get the highlight color and a visible icon. INVISIBLE, unlike
                // GONE, keeps the icon's space, so rows keep the same layout whether or not they
                // are active.
                if (any.active) {
                    tvTitle.setTextColor(ResourcesCompat.getColor(getResources2(), R.color.cleanup_junk_health, null))
                    val ivIcon = (binding as SelectFragment).ivIcon
                    ivIcon.visibility = View.VISIBLE
                } else {
                    tvTitle.setTextColor(ResourcesCompat.getColor(getResources2(), R.color.cleanup_subtitle, null))
                    val ivIcon = (binding as SelectFragment).ivIcon
                    ivIcon.visibility = View.INVISIBLE
                }
            }
        }
    }
}
