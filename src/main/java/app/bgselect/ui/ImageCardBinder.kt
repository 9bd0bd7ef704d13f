/*
 * Supplies cells for ad items in a MultiType adapter: each new holder wraps an empty full-size
 * FrameLayout, and each bind passes that layout to AdLoader.showAd with the binder's tag and
 * lifecycle owner.
 */
package app.bgselect.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.loader4.AdLoader
import ads.camera.style.holder.CameraAdStyle2Holder
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner

class ImageCardBinder(
    val host: LifecycleOwner,
    var tag: String,
) : ItemViewBinder<AdItem, PlaceholderViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderViewHolder {
        // Full-size container that the ad is shown in when the item is bound
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        layout.id = View.generateViewId()
        // Each created container gets its own generated id, and saving of the container's own view
        // state is turned off.
        layout.isSaveEnabled = false
        return PlaceholderViewHolder(layout)
    }

    /**
     * The AdItem is never read; every bind requests an ad with the current tag, so reassigning tag
     * only affects later binds.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, item: AdItem) {
        AdLoader.showAd(
            tag = tag,
            container = holder.itemView as ViewGroup,
            host = host,
            config = CameraAdStyle2Holder(),
            testDev = NetworkTestViewModel,
        )
    }
}
