/*
 * Flips the item's membership in SelectionManager, then asks for the holder's row to be redrawn so
 * the checkbox shows the new state.
 */
package app.cleanup.adapter4

import android.view.View
import app.cache.model.MediaFormat
import app.selection.SelectionManager

class ToggleClickListener2(
    private val holder: CleanupChildAdapter.ChildViewHolder,
    private val item: MediaFormat
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.instance.toggleItem(item)
        // layoutPosition is read at click time, so it gives the row's position at that moment
        // rather than at bind time.
        holder.outer.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
