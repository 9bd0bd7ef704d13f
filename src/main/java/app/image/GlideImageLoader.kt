/*
 * Loads images into an ImageView with Glide to serve the ImageFallback interface. Both public
 * loads build one request through loadWithRequest and apply the shared size, placeholder and error
 * options. They differ only in scaling: centerCrop for full images and centerInside for
 * thumbnails. Each request has animation turned off, is started into the view, and the load
 * reports true.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.loader.fallback.ImageFallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageLoader : ImageFallback {

    private fun applyRequestOptions(
        request: RequestBuilder<Drawable>,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // The size override applies only when both sides are positive, and a zero resource id for
        // the placeholder or error image falls back to the empty-image icon.
        if (width > 0 && height > 0) {
            request.override(width, height)
        }
        if (placeholderRes != 0) {
            request.placeholder(placeholderRes)
        } else {
            request.placeholder(ResourceIds.api_icon_image_empty)
        }
        if (errorRes != 0) {
            request.error(errorRes)
        } else {
            request.error(ResourceIds.api_icon_image_empty)
        }
    }

    override fun loadImage(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadWithRequest(view, model) { request, _ ->
            applyRequestOptions(request, width, height, placeholderRes, errorRes)
            request.centerCrop()
        }
        return true
    }

    override fun loadThumbnail(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadWithRequest(view, model) { request, _ ->
            applyRequestOptions(request, width, height, placeholderRes, errorRes)
            request.centerInside()
        }
        return true
    }

    fun loadWithRequest(
        view: ImageView,
        model: Any,
        configure: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val builder = Glide.with(view.context)
            .load(model)
        // The same builder is passed as both arguments, so whatever the caller configures lands on
        // the request that is started afterwards.
        configure(builder, builder)
        builder.dontAnimate()
        builder.into(view)
    }

}
