package app.core.cleaner.model

import app.cache.model.PageBatch

/** A junk job's scan result (its entries and their total size), as the channel hub hands it on. */
typealias JobResult = PageBatch
