/*
 * Opens a VideoDialog for a tapped preview item, titled from the host activity's record at the
 * same position and shown through the host's fragment manager.
 */
package app.gallery

import android.view.View
import app.cleanup.dialog.VideoDialog
import app.data.model.RecordEntity
import app.codec.StringDecoder
import app.ui.base2.BaseRecyclerAdapter
import gallery.preview.PreviewActivity

internal class PreviewClickListener(
    private val host: PreviewActivity
) : BaseRecyclerAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(
        v: View,
        position: Int,
        entity: Any?
    ) {
        val _entity = entity as RecordEntity
        // The title is force-unwrapped, so a record with a null title throws here.
        VideoDialog(
            host.mediaList.get(position).title!!
        ).showDialog(
            host.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 102)
        )
    }
}
