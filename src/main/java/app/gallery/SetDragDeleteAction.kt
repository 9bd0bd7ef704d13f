/*
 * Switches the target gallery fragment to delete drag mode, assigning only when it is not already
 * set.
 */
package app.gallery

import app.gallery.ui.GalleryFragment

class SetDragDeleteAction(private val target: GalleryFragment) : () -> Unit {
    override fun invoke() {
        val mode = GalleryFragment.GalleryDrag.DELETE
        val previous = target.dragMode
        if (previous != mode) {
            target.dragMode = mode
        }
    }
}
