package app.cart.event

import app.cache.model.CacheEntry

/** Posted on the app's EventBus when a clean page removed files of an entry (its kind, the entry as it is now). */
data class CacheEvent(val type: Int, val entry: CacheEntry)

typealias MediaChangeEvent = CacheEvent
