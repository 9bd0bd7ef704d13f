/*
 * Handles a tap on a media row's check box. It flips the box's drawable, toggles the item in the
 * shared cleanup actions, then has the adapter rebind the row.
 */
package app.cleanup.adapter4

import app.cache.model.MediaFormat
import app.res.R
import app.res.databinding.CleanupMediaChildBinding
import app.selection.SelectionManager
import android.view.View
import kotlin.jvm.internal.Ref

class ItemClickListener(private val holder: PageAdapter.PageViewHolder, private val selected: Ref.BooleanRef, private val item: MediaFormat) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // selected holds the state from the row's last bind, so a checked box is drawn unchecked
        // and the reverse.
        if (selected.element) {
            (holder.binding as CleanupMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as CleanupMediaChildBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.CleanupActionsHolder.obtainCleanupActions().toggleItem(item)
        holder.pageAdapter.recyclerAdapter().notifyItemChanged(holder.layoutPosition)
    }
}
