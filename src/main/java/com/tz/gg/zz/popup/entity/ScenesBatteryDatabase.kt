/*
 * Room database for the battery pop-up scenes. The companion builds it with a name from
 * Base64Decoder and one migration from schema 1 to 2, and the class hands out its DAO through two
 * accessors.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.codec.base64.Base64Decoder
import app.module.common.popup.storage.dao.ScenesBatteryDao
import app.codec.ByteStrings

abstract class ScenesBatteryDatabase : RoomDatabase() {

    companion object {

        @JvmField
        var instance: ScenesBatteryDatabase? = null

        /** The database factory's name of [getInstance]. */
        fun build(context: Context): ScenesBatteryDatabase = getInstance(context)

        /**
         * Each call runs the builder again and returns a new database object; the instance field
         * is not written here.
         */
        fun getInstance(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(
                context, ScenesBatteryDatabase::class.java,
                Base64Decoder.decode(byteArrayOf(), 255)
            )
                .addMigrations(migration)
                .build()
        }

        @JvmField
        val migration: Migration =
            object : Migration(1, 2) {

                // Runs these three statements, in this order, when a version-1 file is opened at
                // version 2.
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(Base64Decoder.decode(byteArrayOf(), 106))
                    database.execSQL(Base64Decoder.decode(byteArrayOf(), 181))
                    database.execSQL(ByteStrings.decode(byteArrayOf(), 112))
                }
            }

        /**
         * Runs once when the companion is first loaded; the decoded value is dropped.
         */
        init {
            ByteStrings.decode(byteArrayOf(), 182)
        }

    }

    abstract fun batteryDao(): ScenesBatteryDao

    /** The battery pop-up's name of [batteryDao] (its one table holds the battery levels). */
    fun batteryLevelDao(): ScenesBatteryDao = batteryDao()

}
