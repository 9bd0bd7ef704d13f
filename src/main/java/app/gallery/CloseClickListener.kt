/*
 * Calls finish on the gallery fragment whenever the bound view is clicked.
 */
package app.gallery

import android.view.View
import app.gallery.ui.GalleryFragment

class CloseClickListener(private val activity: GalleryFragment) : View.OnClickListener {
    override fun onClick(view: View) { activity.finish() }
}
