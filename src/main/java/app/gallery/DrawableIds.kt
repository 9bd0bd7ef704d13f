package app.gallery

import cn.thwandroidcic.wvcctssonar.R

/** The drawable ids of the gallery (cleanupx) module's views. */
object DrawableIds {
    @JvmField
    val cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder
}
