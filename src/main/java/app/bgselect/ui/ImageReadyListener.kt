/*
 * Glide request callback that hides a holder's loading text once a drawable is ready, and leaves
 * it showing if the load fails.
 */
package app.bgselect.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageReadyListener(val holder: BgItemViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.loadingText.visibility = View.GONE

        // Returning false in both callbacks lets Glide go on to set the image or the error on the
        // target itself.
        return false
    }
}
