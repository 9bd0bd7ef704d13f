package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.catalog.api.BookRepository
import app.core.base.delegate.AppComponentHolder

/** The junk-rule database: rule rows by package name or tag (BookRecord). */
abstract class JunkDatabase : RoomDatabase() {

    abstract fun bookRepository(): BookRepository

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
