package app.storage.clean

import app.cache.model.PageRequest

/**
 * The state that a junk job publishes to its observers (scan started 100, progress 101, scan done 102, finished 103,
 * cleaned 105, with the batch found so far), under the name the home header's observer gives it.
 */
typealias CleanUiState = PageRequest
