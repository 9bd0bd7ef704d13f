/*
 * Glide listener for one card holder: a ready image hides the holder's loading label, while a
 * failed load leaves it showing. Both callbacks return false, so Glide still applies the result or
 * error to the target itself.
 */
package app.ui.imagecard.loader

import android.graphics.drawable.Drawable
import app.bgselect.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageLoadListener(val viewHolder: BaseViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        viewHolder.setVisible(R.id.item_tv_loading, false)
        return false
    }
}
