/*
 * Inserts or removes a page result's items in the fragment's display list, then hands the whole
 * list to the adapter and redraws it.
 */
package app.cart.ui

import app.tx.model.PageResult

class ListChangeAction(private val outer: OpenFileHolder) : Function3<Boolean, PageResult, Int, Unit> {

    override fun invoke(add: Boolean, result: PageResult, index: Int) {
        val fragment = outer.fragment
        if (add) {
            // Insertion starts just after index, so index 3 puts the first new item at position 4.
            fragment.displayItems.addAll(index + 1, result.items)
        } else {
            fragment.displayItems.removeAll(result.items)
        }
        fragment.adapter.updateList(fragment.displayItems)
        fragment.adapter.notifyDataSetChanged()
    }
}
