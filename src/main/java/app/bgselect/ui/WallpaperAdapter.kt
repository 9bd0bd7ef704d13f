/*
 * Binds FaceConfig items into inflated card rows: text from the config, an image view sized and
 * loaded through Glide, and a debounced click that reports the row's position and bucket to the
 * listener.
 */
package app.bgselect.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseFeedAdapter
import app.bgselect.R
import app.face.model.FaceConfig
import app.nav.route.ClickDebouncer
import com.bumptech.glide.Glide

class WallpaperAdapter(val listener: OnItemClickListener) : BaseFeedAdapter() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, imageText: String?)
    }

    override fun onCreateViewHolder(layoutInflater: android.view.LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BgItemViewHolder(layoutInflater.inflate(R.layout.wallpaper_item_show_image, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as BgItemViewHolder
        val faceConfig = item as FaceConfig
        ClickDebouncer.setOnDebouncedClick(viewHolder.cardView) { view ->
            val position = viewHolder.bindingAdapterPosition
            if (position >= 0) {
                listener.onItemClick(view, position, faceConfig.bucket)
            }
        }
        viewHolder.imageText.text = faceConfig.bucket
        viewHolder.userCountText.text = faceConfig.signature
        viewHolder.zanText.text = faceConfig.version
        // Reset on every bind since a recycled holder may still have it hidden.
        viewHolder.loadingText.visibility = View.VISIBLE
        val layoutParams: ViewGroup.LayoutParams = viewHolder.image.layoutParams
        // Width comes from retryCount and height from timeoutMs, and override below asks Glide for
        // the same size: 300 and 400 give a 300x400 view and decode.
        layoutParams.width = faceConfig.retryCount
        layoutParams.height = faceConfig.timeoutMs
        viewHolder.image.layoutParams = layoutParams
        // token is used when non-empty, otherwise endpoint.
        val key = if (faceConfig.token.isNotEmpty()) faceConfig.token else faceConfig.endpoint
        Glide.with(viewHolder.image).load(key).override(
            faceConfig.retryCount,
            faceConfig.timeoutMs
        ).centerCrop().listener(ImageReadyListener(viewHolder)).into(viewHolder.image)
    }
}
