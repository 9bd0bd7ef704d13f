package com.cleaner.data.media

/** The clean pages' media item under the name the sort-key comparator imports. */
typealias MediaEntry = app.cache.model.MediaFormat
