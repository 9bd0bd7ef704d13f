package app.core.cleaner.model

import app.cache.model.MediaFormat

/** One file of a junk job's result, as the channel hub hands it on (the scanned item with its path and size). */
typealias FileOp = MediaFormat
