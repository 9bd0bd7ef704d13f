package app.cart.ui

import com.app.cleanup.databinding.FileRowViews
import com.drakeet.multitype.MultiTypeAdapter

/** The document list's listeners take the list page as their holder ([fragment] is the page itself). */
typealias OpenFileHolder = HistoryFragment

val HistoryFragment.fragment: HistoryFragment get() = this

/** The list's adapter, as its listeners name it. */
val HistoryFragment.adapter: MultiTypeAdapter get() = getAdapter()

fun HistoryFragment.Companion.requireBinding(fragment: HistoryFragment): FileRowViews = fragment.requireBinding()

/** Puts a new item list in the adapter. */
fun MultiTypeAdapter.updateList(list: List<Any>) {
    items = list
}
