package app.catalog.api

import app.catalog.model.BookSummary

/**
 * Fetches a [BookSummary] by code.
 */
interface BookFinder {
    fun findByKey(code: String): BookSummary?
}
