/*
 * Base class for scanners that holds the running and cancelled flags subclasses check, and builds
 * media items from book records.
 */
package app.junk.scan2

import android.net.Uri
import app.cache.model.MediaFormat
import app.catalog.model.BookRecord
import java.util.concurrent.atomic.AtomicBoolean

abstract class SizeAccumulator : ScanListener {
    val running = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun createResult(
        pkg: String,
        book: BookRecord,
        path: String,
        cache: Long,
        st: Int,
        cacheUri: Uri?
    ): MediaFormat = MediaFormat(
        pkg,
        book.pages ?: 0,
        book.year ?: 0,
        "",
        book.publisher ?: "",
        0L,
        cache,
        path,
        rotation = st,
        uri = cacheUri
    )

}
