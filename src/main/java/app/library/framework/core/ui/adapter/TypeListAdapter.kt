package app.library.framework.core.ui.adapter

/** A list adapter with one binder per item type: multitype's. */
typealias TypeListAdapter = com.drakeet.multitype.MultiTypeAdapter
