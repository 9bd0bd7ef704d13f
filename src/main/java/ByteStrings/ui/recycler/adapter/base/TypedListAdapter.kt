package ByteStrings.ui.recycler.adapter.base

/** The news lists' adapter with its registered types: multitype's adapter. */
typealias TypedListAdapter = com.drakeet.multitype.MultiTypeAdapter
