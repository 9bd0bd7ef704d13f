/*
 * A Room database built on a single table: it creates the SQLite open helper, whose delegate
 * creates, drops, validates and opens the schema, and it hands out one lazily built DAO.
 * createOpenHelper wraps a RoomOpenHelper inside the helper made by the configured factory. When
 * the database opens, the delegate stores the connection and starts the invalidation tracker,
 * which createInvalidationTracker sets up to watch that same table. clearAllTables deletes every
 * row of that table inside a transaction and then checkpoints and vacuums the file.
 */
package com.tz.gg.zz.popup.entity;

import app.ads.data.ItemDao;
import app.ads.data.PageDaoImpl;
import app.codec.base64.Base64Decoder;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int ZERO;

    /**
     * Cached DAO instance, declared volatile so that the unlocked read in batteryDao() sees an
     * instance that another thread has fully published.
     */
    public volatile ItemDao batteryDao;

    static {
        ZERO = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> array = new HashMap<>(0);
        HashMap<String, Set<String>> value = new HashMap<>(0);
        // No shadow-table or view mappings are passed, so the tracker watches only the table named
        // by the final argument, and writes to it notify observers.
        return new InvalidationTracker(this, array, value, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{
        }, 157));
    }

    @Override
    public ItemDao batteryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two racing threads from each building a PageDaoImpl.
        if (batteryDao != null) {
            return batteryDao;
        }
        synchronized (this) {
            if (batteryDao == null) {
                batteryDao = new PageDaoImpl(this);
            }
            return batteryDao;
        }
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 given to Delegate is the schema version that Room compares with the stored version
        // to decide whether to create, migrate or only validate. The two strings after the
        // delegate are the identity hash and the legacy hash checked against the file.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The three statements run in this fixed order when Room creates a fresh database
                // file.
                db.execSQL(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 88));
                db.execSQL(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 229));
                db.execSQL(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 203));
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {

            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes the triggers that keep FTS tables in sync, so that migration steps can
                // change tables without those triggers firing.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 177));
                int zero = ScenesBatteryDatabase_Impl.ZERO;
                // Registered callbacks are only checked for null here.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                int zero = ScenesBatteryDatabase_Impl.ZERO;
                // The connection is stored and the tracker is initialised before any callback
                // runs, so a callback's onOpen can already work through this database with its
                // writes tracked.
                ScenesBatteryDatabase_Impl.this.mDatabase = db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                int zero = ScenesBatteryDatabase_Impl.ZERO;
                // Registered callbacks are only checked for null here.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // In the expected layout the first column is nullable and is the only primary key
                // (position 1), while the other two columns are NOT NULL and not part of the key.
                final HashMap<String, TableInfo.Column> _columnsBattrey = new HashMap<>(3);
                _columnsBattrey.put(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 6), new TableInfo.Column(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 227), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 192), false, 1, null, 1));
                _columnsBattrey.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 108), new TableInfo.Column(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 171), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 178), true, 0, null, 1));
                _columnsBattrey.put(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 227), new TableInfo.Column(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 72), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 175), true, 0, null, 1));
                // The empty sets mean the table must have no foreign keys and no indices, so an
                // extra index in the file makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBattrey = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesBattrey = new HashSet<>(0);
                final TableInfo _infoBattrey = new TableInfo(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 191), _columnsBattrey, _foreignKeysBattrey, _indicesBattrey);
                final TableInfo _existingBattrey = TableInfo.read(_db, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 238));
                // Compare the expected table layout with the one found in the database.
                if (!_infoBattrey.equals(_existingBattrey)) {
                    // Room rejects the open when validation fails, and this message carries the
                    // expected TableInfo followed by the one read from the file.
                    return new RoomOpenHelper.ValidationResult(false, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                    }, 137) + _infoBattrey + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                    }, 106) + _existingBattrey);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, Base64Decoder.decodeBase64WithKey(new byte[]{

        }, 127), Base64Decoder.decodeBase64WithKey(new byte[]{

        }, 109));
        Context context = configuration.context;
        String name = configuration.name;
        // Only the context is required; a null name is passed through, and the SQLite helper
        // treats a null name as an in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The configured factory builds the real helper with the RoomOpenHelper as its callback,
        // so create, upgrade and open events reach the delegate above.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, because
        // the delete and the VACUUM block on disk I/O.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 191) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even when the delete fails; the full WAL checkpoint writes pending pages
            // back into the main file so that VACUUM can reclaim them.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while the caller
            // still holds an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO needs no type converters, so it is mapped to an empty list.
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

}
