/*
 * Shows each MediaItem2 as a cleanupx_item_bucket row: the holder registers one debounced click
 * handler, and bindItem refills every view each time the row is reused. A null or empty mimeType
 * shows the shimmer placeholder. Any other value is handed to Glide as the image source and drawn
 * at 300 dp square with 8 dp rounded corners.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.DrawableIds
import app.gallery.LayoutIds
import app.gallery.binding.FeedBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.media.model.MediaItem2
import app.nav.route.ClickDebouncer
import app.ui.base.binding2.BindingAdapter
import app.util2.DensityUtil

class BucketAdapter : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself, while
        // passing parent still lets the layout's own params apply.
        val view = inflater.inflate(
            LayoutIds.cleanupx_item_bucket, parent, false
        )
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder<MediaItem2>(itemView) {
        init {
            // Set once per holder in init, not in bindItem. layoutPosition is read at click time,
            // so the item passed to itemClickListener is the one at the row's current position.
            ClickDebouncer.setOnDebouncedClick(itemView) { view ->
                itemClickListener?.onItemClick(view, layoutPosition, data.items[layoutPosition] as MediaItem2)
            }
        }

        override fun bindItem(item: MediaItem2) {
            // Rebuilt on each bind. The override makes Glide decode at 300 dp per side instead of
            // the source's full size.
            val transforms = RequestOptions.bitmapTransform(
                RoundedCorners(
                    DensityUtil.dpToPx(8f)
                )
            ).override(
                DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f)
            )
            with(binding as FeedBinding) {
                // No image path yet: show the loading placeholder instead of the image
                if (item.mimeType.isNullOrEmpty()) {
                    shimmerFrameLayout.visibility = View.VISIBLE
                    imageContainer.visibility = View.GONE
                } else {
                    // Both views are set in each branch because a recycled holder may still show
                    // the other state.
                    shimmerFrameLayout.visibility = View.GONE
                    imageContainer.visibility = View.VISIBLE
                    Glide.with(ivCleanAppGalleryFileItem).asDrawable().load(item.mimeType)
                        .apply(transforms).placeholder(DrawableIds.cleanup_gallery_images_placeholder)
                        .error(DrawableIds.cleanup_gallery_images_placeholder)
                        .into(ivCleanAppGalleryFileItem)
                }
                tvCleanAppGalleryFileItem.text = item.title
                // Both branches are needed so a non-video row hides a play icon left over from a
                // video bound earlier.
                if (item.isVideo) ivCleanAppPlayIconGalleryFileItem.visibility = View.VISIBLE else ivCleanAppPlayIconGalleryFileItem.visibility = View.GONE
            }
        }
    }
}
