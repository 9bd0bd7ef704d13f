/*
 * Shows each ParcelRecord as a cleanupx_item_gallery cell. The holder registers a debounced click
 * handler once, which passes the view, layout position and item at that position to
 * itemClickListener if one is set. bindItem loads item.summary into the image with Glide.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.ByteStrings
import app.gallery.LayoutIds
import app.gallery.binding.GalleryBinding
import com.bumptech.glide.Glide
import app.media.model.ParcelRecord
import app.nav.route.ClickDebouncer
import app.ui.base.binding2.BindingAdapter

class GalleryAdapter : BindingAdapter<ParcelRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) :
        BindingViewHolder<ParcelRecord>(itemView) {
        init {
            ClickDebouncer.setOnDebouncedClick(itemView) { view ->
                itemClickListener?.onItemClick(view, layoutPosition, data.items[layoutPosition] as ParcelRecord)
            }
        }

        override fun bindItem(item: ParcelRecord) {
            with(binding as GalleryBinding) {
                // thumbnail(0.33f) first shows a copy at a third of the target size while the full
                // image loads.
                Glide.with(ivGalleryItem).asDrawable()
                    .load(item.summary)
                    .thumbnail(0.33f)
                    .into(ivGalleryItem)
                // The icon is shown only when url equals the decoded constant. The else branch
                // hides it so a recycled cell does not keep it.
                if (item.url == ByteStrings.decode(byteArrayOf(), 43))
                    ivTypeIcon.visibility = View.VISIBLE else
                    ivTypeIcon.visibility = View.GONE
            }
        }

    }

}
