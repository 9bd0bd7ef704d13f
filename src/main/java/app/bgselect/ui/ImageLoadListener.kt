/*
 * Glide listener that hides a card's loading label once its image is ready, and leaves the label
 * shown if the load fails.
 */
package app.bgselect.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val cardHolder: ItemCardHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        cardHolder.loadingText.visibility = View.GONE
        // Returning false leaves Glide to put the drawable into the target as usual.
        return false
    }

    override fun onLoadFailed(
        glideException: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // Also false, so Glide still handles the failure itself; the loading label stays visible.
        return false
    }
}
