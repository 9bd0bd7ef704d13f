/*
 * Removes the GalleryActivity media item at the given index, which must lie within mediaList.
 */
package app.gallery

import app.gallery.ui.GalleryActivity

class GalleryRemoveAtLambda(private val galleryActivity: GalleryActivity) :
    (Int) -> Unit {

    override fun invoke(index: Int) {
        val item = galleryActivity.mediaList[index]
        galleryActivity.removeItem(item)
    }
}
