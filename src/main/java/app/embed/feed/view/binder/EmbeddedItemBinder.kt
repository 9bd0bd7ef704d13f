package app.embed.feed.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.embed.feed.model.EmbeddedItem
import com.drakeet.multitype.ItemViewBinder

/** Lays an [EmbeddedItem]'s view into its row; each shown row is told to [callback]. */
class EmbeddedItemBinder(
        private val fragment: Fragment,
        private val callback: Callback?,
) : ItemViewBinder<EmbeddedItem, EmbeddedItemBinder.Holder>() {

    interface Callback {
        fun onShown(item: EmbeddedItem)
    }

    class Holder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

    override fun onBindViewHolder(holder: Holder, item: EmbeddedItem) {
        holder.frame.removeAllViews()
        (item.view.parent as? ViewGroup)?.removeView(item.view)
        holder.frame.addView(item.view)
        if (fragment.isAdded) {
            callback?.onShown(item)
        }
    }
}
