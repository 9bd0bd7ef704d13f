package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.catalog.api.BookRepository
import app.core.base.delegate.AppComponentHolder

/** The junk-rule database: rule rows by package name or tag (BookRecord). */
abstract class JunkDatabase : RoomDatabase() {

    abstract fun bookRepository(): BookRepository

    /** The rule rows' summary, as the rule patch checks it. */
    val dao: SummaryDao get() = SummaryDao(bookRepository())

    /** How many rule rows a tag holds ([findSummary]), which the rule patch compares with the patch's own count. */
    class SummaryDao(private val rules: BookRepository) {
        class Summary(val count: Int)

        fun findSummary(tag: String): Summary? = Summary(rules.findByTags(listOf(tag)).size)
    }

    companion object {
        private val database: JunkDatabase by lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.appContext(),
                JunkDatabase::class.java, "junk_rules.db"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

        @JvmStatic
        fun getInstance(): JunkDatabase = database
    }
}
