/*
 * Scanners map per-package book records to cache entries; st defaults to -1 when omitted.
 */
package app.junk.scan2

import io.reactivex.rxjava3.functions.Consumer
import app.cache.model.CacheEntry
import app.catalog.model.BookRecord

interface ScanListener {
    fun scan(
        input: Map<String, List<BookRecord>>,
        st: Int = -1,
        consumer: Consumer<CacheEntry>
    )
}
