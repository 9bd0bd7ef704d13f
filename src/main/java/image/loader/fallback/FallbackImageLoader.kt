package image.loader.fallback

import android.widget.ImageView
import app.image.GlideImageLoader

/**
 * The app's one image loader: it hands each request to [loader] (Glide by default); a resource or size given
 * as 0 falls back to the loader's default (its empty-image placeholder, the view's own size).
 */
class FallbackImageLoader private constructor() {

    var loader: ImageFallback = GlideImageLoader()

    fun loadImage(view: ImageView, model: Any, placeholderRes: Int, errorRes: Int, width: Int, height: Int): Boolean =
        loader.loadImage(view, model, placeholderRes, errorRes, width, height)

    fun loadImage(view: ImageView, model: Any): Boolean = loadImage(view, model, 0, 0, 0, 0)

    /** Loads in [width] x [height] with [placeholderRes] while loading and the default error image. */
    fun loadImageDefaults(view: ImageView, model: Any, placeholderRes: Int, width: Int, height: Int): Boolean =
        loadImage(view, model, placeholderRes, 0, width, height)

    fun load(view: ImageView, model: Any): Boolean = loadImage(view, model)

    companion object {
        private val loaderInstance by lazy { FallbackImageLoader() }

        @JvmStatic
        fun getInstance(): FallbackImageLoader = loaderInstance
    }
}
