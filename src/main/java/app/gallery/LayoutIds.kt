package app.gallery

import cn.thwandroidcic.wvcctssonar.R

/** The layout ids of the gallery (cleanupx) module's views. */
object LayoutIds {
    @JvmField
    val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview
    @JvmField
    val cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled
    @JvmField
    val cleanupx_item_recycled = R.layout.cleanupx_item_recycled
    @JvmField
    val cleanupx_activity_preview = R.layout.cleanupx_activity_preview
    @JvmField
    val cleanupx_item_bucket = R.layout.cleanupx_item_bucket
    @JvmField
    val cleanupx_item_gallery = R.layout.cleanupx_item_gallery
}
