/*
 * Bundles a list of MediaFormat items with a mutable completion flag and an Int count.
 */
package app.tx.model

import app.cache.model.MediaFormat

data class PageResult(
    var complete: Boolean,
    var count: Int,
    var items: List<MediaFormat>
)
