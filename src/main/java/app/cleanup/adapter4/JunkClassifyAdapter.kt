/*
 * Shows Snapshot items as list rows inflated from the junk-classify layout, each with an icon, a
 * label and a size line. The icon's background shows the item's enabled flag. Taps on the icon are
 * debounced and passed to the adapter's itemClickListener, together with the row position and the
 * item at that position.
 */
package app.cleanup.adapter4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding2.BindingAdapter
import app.tx.model.Snapshot
import app.cleanup.res.DrawableRes
import app.cleanup.res.LayoutRes
import app.cleanup.res.databinding.CleanupItemJunkClassifyBinding
import app.cleanup.util.view.setOnDebouncedClickListener
import app.text.TextHelper
import app.core.util.io.file.size.FileSizeFormatter
import app.lib.text.codec.strings.StringCodec

class JunkClassifyAdapter : BindingAdapter<Snapshot>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return JunkViewHolder(
            inflater.inflate(
                LayoutRes.cleanup_item_junk_classify, parent, false
            )
        )
    }


    inner class JunkViewHolder(parent: View) : BindingViewHolder<Snapshot>(parent),
        View.OnClickListener {
        /**
         * Only the icon gets this listener, so taps elsewhere on the row do not reach onClick.
         */
        init {
            (binding as CleanupItemJunkClassifyBinding).icon.setOnDebouncedClickListener(this)
        }

        /**
         * Every view is set on each bind because holders are reused; leaving one out would show
         * data from an earlier item.
         */
        override fun bindItem(item: Snapshot) {
            (binding as CleanupItemJunkClassifyBinding).icon.setBackgroundResource(
                if (item.enabled) DrawableRes.cleanup_box_round_sel
                else DrawableRes.cleanup_box_round_nor
            )
            (binding as CleanupItemJunkClassifyBinding).label.text = item.label
            (binding as CleanupItemJunkClassifyBinding).sizeText.text = TextHelper.newBuilderForView(
                byteArrayOf(), 16, (binding as CleanupItemJunkClassifyBinding).sizeText
            ).append(StringCodec.decode(byteArrayOf(), 0xA7))
                .append(FileSizeFormatter.formatSize(item.timestamp))
                .append(FileSizeFormatter.unitOf(item.timestamp))
                .toString()
        }

        override fun onClick(v: View) {
            // The item is read from pages.items at click time by layoutPosition, so it matches
            // where the row is now, not where it was bound.
            itemClickListener?.onItemClick(v, layoutPosition, pages.items[layoutPosition] as Snapshot)
        }
    }

}
