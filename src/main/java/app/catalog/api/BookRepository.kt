/*
 * Declares loading every book record, or only those matching given tags or names.
 */
package app.catalog.api

import app.catalog.model.BookRecord

interface BookRepository {
    fun loadAll(): List<BookRecord>

    fun findByTags(tags: List<String>): List<BookRecord>

    fun findByNames(names: List<String>): List<BookRecord>
}
