/*
 * Reacts to a gallery selection change by sending one decoded event to the shared EventDispatcher,
 * and ignores the view, position and RecyclerView it is given.
 */
package app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.cache2.EventDispatcher
import app.strings.StringDecoder2
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemSelectedListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(
        galleryRecyclerView: RecyclerView,
        itemView: View,
        position: Int
    ) {
        EventDispatcher.instance.onEvent(StringDecoder2.decode(byteArrayOf(), 235))
    }
}
