/*
 * Provides one process-wide Room database of RecordEntity rows, built lazily from the application
 * context on the first read of database and used through the RecordDao returned by getGalleryDao.
 */
package com.vellafen.gallery.datebase

import app.core.base.delegate.AppComponentHolder
import app.cache.dao.RecordDao
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Database
import app.data.model.RecordEntity

@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getGalleryDao(): RecordDao

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one
         * instance.
         */
        val database: GalleryDataBase by lazy {
            Room.databaseBuilder(
                (AppComponentHolder.baseAppComponent.application().applicationContext),
                 GalleryDataBase::class.java, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 90)
            ).apply {
                //允许迁移
                allowMainThreadQueries()
                // When the schema version changes and no migration matches, Room drops and
                // recreates the tables, so stored records are lost instead of the open failing.
                fallbackToDestructiveMigration()
            }.build() as GalleryDataBase
        }
    }
}
