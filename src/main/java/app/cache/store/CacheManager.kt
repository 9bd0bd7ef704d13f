package app.cache.store

import app.catalog.model.BookRecord

class CacheManager {
    val processor = EntryProcessor()

    // Find book records by names and process them
    fun queryEntries(names: List<String>): List<BookRecord>? {
        // Use repository to find records by name
        val records = processor.database.value.findByNames(names)
        
        // Process the records' text fields
        return processor.decodeEntries(records)
    }

    companion object {
        // Lazy singleton implementation
        val instance: CacheManager by lazy { CacheManager() }

        /** The same instance, as the junk clean actions name it. */
        val holder: CacheManager
            get() = instance

        /** The same instance, as the app cleaner names it. */
        fun get(): CacheManager = instance
    }
}
