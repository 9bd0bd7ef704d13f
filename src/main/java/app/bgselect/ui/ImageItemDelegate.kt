/*
 * Feed adapter whose rows are empty frames: binding passes the frame, imageUrl, the lifecycle
 * owner and an AdWaterfallHolder built from the item's width and height to AdLoader.showAd.
 */
package app.bgselect.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader4.AdLoader
import app.base.adapter.BaseFeedAdapter
import ads.camera.style.holder.AdWaterfallHolder
import androidx.lifecycle.LifecycleOwner

class ImageItemDelegate(
    val requestOptions: LifecycleOwner,
    var imageUrl: String,
) : BaseFeedAdapter() {

    override fun onCreateViewHolder(layoutInflater: android.view.LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Empty full-width container that the ad is placed into when bound
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.id = View.generateViewId()
        // Turns off saving this frame's state, so its freshly generated id is not used to store or
        // restore view state.
        layout.isSaveEnabled = false
        return PlaceholderViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the holder or the item is not of the expected
        // type.
        val viewHolder = holder as PlaceholderViewHolder
        val data = item as ImageSize
        AdLoader.showAd(
            imageUrl,
            viewHolder.itemView as ViewGroup,
            requestOptions,
            AdWaterfallHolder(data.width, data.height),
            AdStatusLoadedCallback,
        )
    }
}
