package app.junk.detail

import android.view.View
import app.config.model.SceneSelection
import app.ui.base2.BaseRecyclerAdapter

class ChildCheckListener(private val owner: ItemClickOwnerB) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as SceneSelection
        val viewModel = owner.fragment.getViewModel()
        item.selected = !item.selected
        // The group is checked only while none of its children is unselected
        item.right.pinned = item.right.items?.find { it.selected== false } == null
        viewModel.refreshTotals()
    }
}
