/*
 * Applies the owner's filter for an emitted id, but only when itemIds contains that id.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class SelectionObserver<T>(val owner: HistoryFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val id = t as Int?
        if (owner.itemIds.contains(id)) {
            HistoryFragment.applyFilter(owner, id!!)
        }
    }
}
