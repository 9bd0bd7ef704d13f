/*
 * Handles taps in the gallery's selection list. Tapping a position other than the selected one
 * shows a toast and asks GalleryActivity to select it. Tapping the already selected position does
 * nothing.
 */
package app.gallery

import android.view.View
import app.config.cache2.EventDispatcher
import app.media.model.ParcelRecord
import app.ui.base2.BaseRecyclerAdapter
import app.gallery.ui.GalleryActivity

class GalleryItemClickListener(private val galleryActivity: GalleryActivity) :
    BaseRecyclerAdapter.OnItemClickListener<ParcelRecord> {

    override fun onItemClick(itemView: View, position: Int, data: ParcelRecord?) {
        if (galleryActivity.getSelectionAdapter().selectedPosition != position) {
            //点中的位置与当前不同时，提示并切换
            val prompt = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 99)
            EventDispatcher.ToastHelper.show(prompt)
            galleryActivity.selectPosition(position)
        }
    }
}
