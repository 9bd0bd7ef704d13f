package app.cart.ui

import app.tx.model.PageResult

class SelectionChangeAction(val owner: ItemClickOwnerB) : Function3<Boolean, PageResult, Int, Unit> {
    override fun invoke(flag: Boolean, result: PageResult, curIndex: Int) {
        val realInstance = owner
        val fragment = realInstance.viewModel

        // insert the entries right after the given position, or take them out again
        if (flag) {
            fragment.items.addAll(curIndex + 1, result.items)

        } else {
            fragment.items.removeAll(result.items)
        }

        fragment.adapter.updateItems(fragment.items)
        fragment.adapter.notifyDataSetChanged()
    }
}
