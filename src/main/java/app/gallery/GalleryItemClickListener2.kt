/*
 * A single shared listener that reports an analytics event through the dispatcher whenever a
 * gallery item is clicked. The recycler view, item view and position are ignored, so every click
 * passes the same arguments.
 */
package app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.GAEventDispatcher
import app.util.codec.URL
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener2 : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        GAEventDispatcher.INSTANCE.onEvent(
            URL.decodeBase64WithKey(byteArrayOf(), 5)
        )
    }
}
