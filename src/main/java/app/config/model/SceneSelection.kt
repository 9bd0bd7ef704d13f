package app.config.model

import app.cache.model.CacheEntry

/** A child row of the junk detail list: the package's junk ([left]), whether it is checked, and its group ([right]). */
class SceneSelection(
    var selected: Boolean,
    var left: CacheEntry,
    var right: Segment
)
