package app.junk.scan2

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import app.cache.model.CacheEntry
import app.catalog.model.BookRecord

interface ScanListener {
    fun scan(
        input: Map<String, List<BookRecord>>,
        st: Int = -1,
        cb: ooO0oo0O<CacheEntry>
    )
}
