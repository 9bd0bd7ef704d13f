/*
 * Forwards a selected id to CleanupFragment.onIdSelected only when the owner's allowedIds contains
 * it; every other id is ignored.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class SelectionObserver2<E> constructor(owner: CleanupFragment) :
    Observer<Any?> {
    private val owner: CleanupFragment = owner
    override fun onChanged(t: Any?) {
        //判断选中id是否为允许选中的id
        val selectedId: Int? = t as Int?
        if (owner.allowedIds.contains(selectedId)) {
            CleanupFragment.onIdSelected(owner, selectedId!!)
        }
    }
}
