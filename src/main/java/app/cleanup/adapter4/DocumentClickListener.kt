/*
 * Sends the clicked item's codecs, which must be non-null, to the owning adapter's onDocumentClick
 * when one is set.
 */
package app.cleanup.adapter4

import android.view.View
import app.cache.model.MediaFormat

class DocumentClickListener(
    private val holder: CleanupChildAdapter.ChildViewHolder,
    private val item: MediaFormat
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.outer.onDocumentClick?.invoke(item.codecs!!)
    }
}
