/*
 * Shows CleanupItem entries as menu rows with an icon, a title, a label and a size text. A row
 * counts as having content only when its extra data exists and has a non-zero size. Such rows get
 * a size-bearing title and a highlighted size text and are made clickable, while all other rows
 * show the plain name. Clicks anywhere on the row are debounced and reported to itemClickListener
 * with the position and the item found there.
 */
package app.cleanup.adapter4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding2.BindingAdapter
import app.cleanup.main.model.CleanupItem
import app.cleanup.res.DrawableRes
import app.cleanup.res.LayoutRes
import app.cleanup.res.databinding.CleanupItemMenuBinding
import app.cleanup.util.view.setOnDebouncedClick
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.core.util.io.file.size.FileSizeFormatter

class MenuAdapter : BindingAdapter<CleanupItem>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return MenuViewHolder(
            inflater.inflate(
                LayoutRes.cleanup_item_menu, parent, false
            )
        )
    }


    inner class MenuViewHolder(parent: View) : BindingViewHolder<CleanupItem>(parent) {

        init {
            // The listener is attached once per holder, and the item is looked up by
            // layoutPosition when the tap happens, so a recycled holder reports its current item.
            parent.setOnDebouncedClick { v ->
                itemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    pages.items[layoutPosition] as CleanupItem
                )
            }
        }


        override fun bindItem(item: CleanupItem) {
            (binding as CleanupItemMenuBinding).icon.setBackgroundResource(item.count)
            val data = item.extra
            // With data of size 1024, for example, this branch runs and the size is formatted with
            // its unit after the name; a null extra or a size of 0L takes the else branch instead.
            if (data != null && data.size != 0L) {
                (binding as CleanupItemMenuBinding).title.text = TextHelper.newBuilderForTextView(
                    byteArrayOf(),
                    1,
                    (binding as CleanupItemMenuBinding).title
                ).append(item.name)
                    .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x40))
                    .append(FileSizeFormatter.formatSize(data.size))
                    .append(FileSizeFormatter.unitOf(data.size))
                    .toString()
                // Clickability, text and background are set in both branches, because a recycled
                // holder would otherwise keep the state of its previous item.
                itemView.isClickable = true
                (binding as CleanupItemMenuBinding).sizeText.text =
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xAC)
                (binding as CleanupItemMenuBinding).sizeText.setBackgroundResource(DrawableRes.cleanup_shape_btn_sel)
            } else {
                (binding as CleanupItemMenuBinding).title.text = item.name
                (binding as CleanupItemMenuBinding).sizeText.text =
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xEA)
                (binding as CleanupItemMenuBinding).sizeText.background = null
                // The background is cleared to null here so that the highlight set in the other
                // branch does not remain on a reused row.
                itemView.isClickable = false
            }
            (binding as CleanupItemMenuBinding).label.text = item.label
        }
    }
}
