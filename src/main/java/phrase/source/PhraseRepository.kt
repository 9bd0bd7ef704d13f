/*
 * Declares building page records and tag lists, plus a suspending check of a tag and body that
 * returns a Boolean.
 */
package phrase.source

import app.cache.spi.model.PageRecord

interface PhraseRepository {
    fun emptyRecord(): PageRecord
    fun record(hashCode: Int, status: String, title: String, intro: Float): PageRecord
    fun tags(number: Int, text: String, count: Int, factor: Float): List<String>
    suspend fun check(tag: String, body: String): Boolean
}
