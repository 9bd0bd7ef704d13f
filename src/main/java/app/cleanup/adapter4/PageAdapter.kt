/*
 * Binds media files into list rows. Each row loads a thumbnail with Glide, draws its check box
 * from the shared cleanup selection and shows a text built from the item's durationUs. A tap on
 * the row goes to onItemClick, while a tap on the check box goes to ItemClickListener, which
 * toggles the selection and rebinds the row.
 */
package app.cleanup.adapter4

import com.bumptech.glide.Glide
import app.cache.model.MediaFormat
import app.res.R
import app.res.databinding.CleanupMediaChildBinding
import app.selection.SelectionManager
import app.ui.base.binding2.BindingAdapter
import app.text.TextHelper
import util.format.FileSizeFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PageAdapter(var onItemClick: ((MediaFormat) -> Unit)?) :
    BindingAdapter<MediaFormat>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.cleanup_item_media_child, group, false)
        return PageViewHolder(v)
    }
    inner class PageViewHolder(v: View) : BindingAdapter.BindingViewHolder<MediaFormat>(v) {
        val pageAdapter: PageAdapter
            get() = this@PageAdapter

        /**
         * The row listener is set once per holder and looks up the item by layoutPosition at tap
         * time, so it follows whatever item the reused holder shows; a null onItemClick makes row
         * taps do nothing.
         */
        init {
            v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onItemClick?.let {
                        val item = items[layoutPosition] as MediaFormat
                        it(item)
                    }
                }
            })
        }
        override fun bindItem(item: MediaFormat) {
            // A fresh Ref on each bind, handed to this bind's ItemClickListener so the listener
            // knows whether the item was selected when drawn.
            val selected = kotlin.jvm.internal.Ref.BooleanRef()
            selected.element = false
            if (item.type == 3) {
                TextHelper.setImageVisibility(byteArrayOf(), 139, (binding as CleanupMediaChildBinding).checkIcon,
                    View.VISIBLE)
            } else {
                TextHelper.setImageVisibility(byteArrayOf(), 196, (binding as CleanupMediaChildBinding).checkIcon,
                    View.GONE)
            }
            val imageView = (binding as CleanupMediaChildBinding).avatar
            Glide.with(imageView)
                .asBitmap()
                .thumbnail(0.3f)
                .load(item.drmInitData?.summary)
                .into(imageView)
            // The check state comes from the shared selection, not from the item, so the rebind
            // after a toggle draws the new state.
            if (SelectionManager.CleanupActionsHolder.obtainCleanupActions().items.contains(item)) {
                selected.element = true
                (binding as CleanupMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as CleanupMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            (binding as CleanupMediaChildBinding).checkBox.setOnClickListener(ItemClickListener(this@PageViewHolder, selected, item))
            val durationUs = item.durationUs
            val builder = TextHelper.newBuilderForTextView(byteArrayOf(), 172, (binding as CleanupMediaChildBinding).sizeText)
            (binding as CleanupMediaChildBinding).sizeText.text = builder.append(FileSizeFormatter.formatDuration(durationUs)).append(FileSizeFormatter.formatTime(durationUs)).toString()
        }
    }
}
