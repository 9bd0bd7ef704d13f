/*
 * Mutable data class whose properties all have defaults; extra may be null.
 */
package app.tx.model

import app.cache.model.CacheEntry

data class CleanItem(
    var type: Int = 0,
    var count: Int = 0,
    var name: String = "",
    var label: String = "",
    var extra: CacheEntry? = null
)
