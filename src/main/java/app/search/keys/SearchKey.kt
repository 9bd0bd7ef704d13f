/*
 * Mutable holder for one search keyword shown in a row.
 */
package app.search.keys

class SearchKey(
    @JvmField var keyword: String = ""
)
