package app.cart.ui

import com.app.res.databinding.CleanupBinding
import com.drakeet.multitype.MultiTypeAdapter

/** The grid list page under the names its listeners take it by. */
typealias ItemClickOwnerB = CleanupFragment
typealias ManagerFragment = SelectionChangeAction
typealias DefaultEventLambda = EventLambda

val EventLambda.Companion.instance: EventLambda get() = INSTANCE

/** The page that opened the list (its source name), as the count observer compares it. */
val CleanupFragment.type: String get() = source

var CleanupFragment.isAllSelected: Boolean
    get() = isSelecting
    set(value) { isSelecting = value }

/** The list's adapter and the ids of the sort modes it answers to. */
val CleanupFragment.adapter: MultiTypeAdapter get() = binderRegistry()
val CleanupFragment.allowedIds: List<Int> get() = itemIds

fun CleanupFragment.Companion.getBinding(fragment: CleanupFragment): CleanupBinding = bindingOf(fragment)

fun CleanupFragment.Companion.onIdSelected(fragment: CleanupFragment, id: Int) = applyFilter(fragment, id)

fun MultiTypeAdapter.updateItems(list: List<Any>) {
    items = list
}
