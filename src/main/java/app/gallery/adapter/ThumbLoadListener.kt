/*
 * Glide request listener tied to one view holder that hides the loading label once a thumbnail is
 * ready. Both callbacks return false, so Glide still performs its normal handling afterwards.
 */
package app.gallery.adapter

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import app.gallery.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbLoadListener(private val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        //图片加载完成后隐藏加载提示
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        // False lets Glide go on to put the drawable into its target.
        return false
    }
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // False leaves failure handling to Glide, and the loading label stays visible.
        return false
    }
}
