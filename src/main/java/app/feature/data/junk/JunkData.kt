package app.feature.data.junk

import app.cache.model.CacheEntry
import app.cache.model.MediaFormat

/** A scanned package's junk (its files, size, icon), as the junk detail page names it. */
typealias JunkInfo = CacheEntry

/** One junk file, as the junk detail page names it. */
typealias JunkFile = MediaFormat
