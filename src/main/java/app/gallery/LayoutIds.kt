package app.gallery

import cn.thwandroidcic.wvcctssonar.R

/** The layout ids of the gallery (cleanupx) module's views. */
object LayoutIds {
    @JvmField
    val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview
}
