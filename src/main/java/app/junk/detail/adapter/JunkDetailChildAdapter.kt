/*
 * Shows each SceneSelection as a list row: each row gets its own inflated layout, and its icon,
 * label, optional subtitle and formatted size all come from the item's left value. Taps on the
 * row's action icon are debounced and passed to the adapter's itemClickListener, together with the
 * row position and the item read back from the differ's current list.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.common.view.setOnDebouncedClickListener
import app.core.junk.R
import app.core.junk.databinding.JunkDetailChildBinding
import app.config.model.SceneSelection
import app.ui.base.binding2.BindingAdapter
import app.util.common.io.file.size.format.FileSizeFormatter

class JunkDetailChildAdapter : BindingAdapter<SceneSelection>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_child, group, false)
        return ChildViewHolder(view)
    }

    inner class ChildViewHolder(
        view: View,
    ) : BindingViewHolder<SceneSelection>(view),
        View.OnClickListener {
        /**
         * Only the action icon is clickable here, not the whole row.
         */
        init {
            (binding as JunkDetailChildBinding).actionIcon.setOnDebouncedClickListener(this)
        }

        override fun bindItem(item: SceneSelection) {
            (binding as JunkDetailChildBinding).bind(item)
            (binding as JunkDetailChildBinding).icon.setImageDrawable(item.left.icon)
            (binding as JunkDetailChildBinding).title.text = item.left.label
            // orEmpty makes both a null pair and a null value fall into the hidden-subtitle
            // branch.
            val subtitle = item.left.pair?.value.orEmpty()
            // The subtitle row is only shown when there is text for it
            if (subtitle.isNotEmpty()) {
                (binding as JunkDetailChildBinding).subtitle.isVisible = true
                (binding as JunkDetailChildBinding).subtitle.text = subtitle
            } else {
                (binding as JunkDetailChildBinding).subtitle.isGone = true
            }
            (binding as JunkDetailChildBinding).size.text = FileSizeFormatter.format(item.left.size)
        }

        override fun onClick(v: View) {
            // layoutPosition reads the item as currently laid out, so the listener gets the
            // SceneSelection shown in that row.
            itemClickListener?.onItemClick(v, layoutPosition, differ.currentList[layoutPosition] as SceneSelection)
        }
    }
}
