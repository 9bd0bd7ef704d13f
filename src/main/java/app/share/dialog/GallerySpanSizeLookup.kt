/*
 * Sets grid span sizes: an item whose AdItem type is 2 takes 3 spans, while other items and
 * positions with no data take 1.
 */
package app.share.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import ad.status.model.AdItem

class GallerySpanSizeLookup(val fragment: GalleryDialogFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(index: Int): Int {
        return fragment.adapter?.data?.getOrNull(index)?.let {
            if ((it as AdItem).type == 2) {
                return 3
            }
            return 1
        } ?: 1
    }
}
