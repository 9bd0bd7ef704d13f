/*
 * Shows each Segment as a list row whose title is the segment's offset, formatted as a file size.
 * The row and its arrow share one debounced click handler, so a tap on either one passes the row's
 * Segment and position to itemClickListener.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.common.view.setOnDebouncedClickListener
import app.core.junk.R
import app.core.junk.databinding.JunkDetailParentBinding
import app.config.model.Segment
import app.ui.base.binding2.BindingAdapter
import app.util.common.io.file.size.format.FileSizeFormatter

class JunkDetailParentAdapter : BindingAdapter<Segment>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, group, false)
        return ParentViewHolder(view)
    }

    inner class ParentViewHolder(
        view: View,
    ) : BindingViewHolder<Segment>(view),
        View.OnClickListener {
        init {
            // The whole row and the arrow both report through the same onClick, so the listener
            // can tell them apart by the view v.
            view.setOnDebouncedClickListener(this)
            (binding as JunkDetailParentBinding).arrow.setOnDebouncedClickListener(this)
        }

        override fun bindItem(item: Segment) {
            (binding as JunkDetailParentBinding).bind(item)
            (binding as JunkDetailParentBinding).title.text = FileSizeFormatter.format(item.offset)
        }

        override fun onClick(v: View) {
            itemClickListener?.onItemClick(v, layoutPosition, differ.currentList[layoutPosition] as Segment)
        }
    }
}
