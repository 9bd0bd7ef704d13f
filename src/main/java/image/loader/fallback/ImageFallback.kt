package image.loader.fallback

import android.widget.ImageView

/** An image loader that [FallbackImageLoader] hands its requests to (0 for a resource or size: its default). */
interface ImageFallback {
    fun loadImage(view: ImageView, model: Any, placeholderRes: Int, errorRes: Int, width: Int, height: Int): Boolean

    fun loadThumbnail(view: ImageView, model: Any, placeholderRes: Int, errorRes: Int, width: Int, height: Int): Boolean
}
