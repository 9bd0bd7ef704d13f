package app.junk.detail

import android.view.View
import app.config.model.Segment
import app.scenes.R
import app.ui.base2.BaseRecyclerAdapter

class ItemCheckListener(private val owner: ItemClickOwnerB) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as Segment
        if (view.id == R.id.item_check_iv) {
            // Toggling the group check applies the new state to all of its children
            val viewModel = owner.fragment.getViewModel()
            item.pinned = !item.pinned
            item.items?.forEach {
                it.selected = item.pinned
            }
            viewModel.refreshTotals()
        } else {
            // Any other click toggles whether the group's children are listed
            val viewModel = owner.fragment.getViewModel()
            item.hidden = !item.hidden
            viewModel.refreshTotals()
        }
    }
}
