package app.cart.ui

import app.tx.model.PageResult

class SelectionChangeAction(val owner: ItemClickOwnerB) : Function3<Boolean, PageResult, Int, Unit> {
    override fun invoke(flag: Boolean, result: PageResult, curIndex: Int) {
        val realInstance = owner
        val fragment = realInstance

        // insert the entries right after the given position, or take them out again
        if (flag) {
            fragment.adapterItems.addAll(curIndex + 1, result.items)

        } else {
            fragment.adapterItems.removeAll(result.items)
        }

        fragment.adapter.updateItems(fragment.adapterItems)
        fragment.adapter.notifyDataSetChanged()
    }
}
