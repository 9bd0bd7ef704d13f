package app.cleanup.adapter4

import android.view.View
import app.tx.model.PageResult

class ToggleClickListener(
    @JvmField val holder: CleanupMediaAdapter.MediaViewHolder,
    @JvmField val item: PageResult
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Flip the flag and report it together with the item at the holder's position
        item.complete = !item.complete
        holder.adHelper.onItemAction(item.complete,
            (holder.adHelper.getList()[holder.layoutPosition] as PageResult),
            holder.layoutPosition
        )
    }

}
