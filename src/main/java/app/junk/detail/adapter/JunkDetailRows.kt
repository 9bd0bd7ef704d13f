package app.junk.detail.adapter

import app.cache.model.CacheEntry
import app.cache.model.NamePair

/** A child row's name and its key/path line, as the junk detail rows read them. */
val CacheEntry.label: String get() = title
val CacheEntry.pair: NamePair? get() = extra

/** The list's current items, as the rows read their clicked item. */
val app.ui.base.binding2.BindingAdapter.ItemList.currentList: List<Any> get() = items
