/*
 * Builds one Room database, created on first use of database and filled at first from a packaged
 * asset; phraseDao exposes its DAO.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.base.delegate.AppComponentHolder
import com.common.core.util.ext.delegate.lazyInit
import app.module.phrase.data.local.dao.PhraseDao

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PhraseDao

    companion object {
        /**
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
         */
        @JvmField
        val database = lazyInit {
            // The application context keeps the cached instance from holding on to an activity.
            val instance = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context.applicationContext,
                PhraseDatabase::class.java,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 124),
            )
                .createFromAsset(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 204))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
            instance
        }
    }
}
