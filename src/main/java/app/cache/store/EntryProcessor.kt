package app.cache.store

import app.analytics.report.ReportTransform
import app.catalog.api.BookRepository
import app.catalog.model.BookRecord
import app.codec.base64.Base64Decoder
import com.vellafen.api.db.JunkDatabase

class EntryProcessor {
    val database: Lazy<BookRepository> = lazy {
        JunkDatabase.getInstance().bookRepository()
    }

    /** The rule repository itself (the database's DAO), as the installed-apps scan reaches it. */
    val repository: BookRepository
        get() = database.value

    fun decodeEntries(list: List<BookRecord>?): List<BookRecord>? {
        // Process each record's text fields
        return list?.onEach { record ->
            // Process ISBN if present
            if (!record.isbn.isNullOrEmpty()) {
                record.isbn = ReportTransform.transform(record.isbn!!).replace(
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 128),
                    "",
                    false
                )
            }
            
            // Process Description if present
            if (!record.description.isNullOrEmpty()) {
                record.description?.let {
                    record.description = ReportTransform.transform(it).replace(
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 165),
                        "",
                        false
                    )
                }
            }
        }
    }
}
