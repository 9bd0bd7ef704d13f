/*
 * Implements the Room database for the phrase module. Room calls createOpenHelper to get a helper
 * whose delegate creates, drops and validates a schema of one table with seven column entries,
 * four indices and four views. It calls createInvalidationTracker to get a tracker that maps each
 * view entry to the table it reads. When the database opens, onOpen stores the connection in
 * mDatabase and starts the tracker before registered callbacks run. phraseDao() lazily builds one
 * shared DAO bound to this database, so its queries go through that connection and tracker.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.lib.text.codec.strings.StringCodec;
import app.module.phrase.data.local.dao.PhraseDao;
import app.module.phrase.data.local.dao.PhraseDao_Impl;
import app.codec.ByteStrings;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int INIT_MARKER;
    /**
     * Read without a lock on the fast path of phraseDao(); volatile makes a DAO published by one
     * thread fully visible to others under the double-checked locking below.
     */
    public volatile PhraseDao phraseDao;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Zero capacity: no table is mapped to a shadow table, so the tracker observes the named
        // tables directly.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Maps each view name to the tables it reads, so a write to such a table also invalidates
        // observers registered on the view.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        final HashSet<String> _firstViewTables = new HashSet<String>(1);
        _firstViewTables.add(StringCodec.decode(new byte[]{}, 90));
        _viewTables.put(ByteStrings.decode(new byte[]{}, 171), _firstViewTables);
        final HashSet<String> _secondViewTables = new HashSet<String>(1);
        _secondViewTables.add(StringCodec.decode(new byte[]{}, 175));
        _viewTables.put(StringCodec.decode(new byte[]{}, 191), _secondViewTables);
        final HashSet<String> _thirdViewTables = new HashSet<String>(1);
        _thirdViewTables.add(ByteStrings.decode(new byte[]{}, 82));
        _viewTables.put(StringCodec.decode(new byte[]{}, 36), _thirdViewTables);
        final HashSet<String> _fourthViewTables = new HashSet<String>(1);
        _fourthViewTables.add(ByteStrings.decode(new byte[]{}, 56));
        _viewTables.put(ByteStrings.decode(new byte[]{}, 151), _fourthViewTables);
        // The last argument lists the tables the tracker watches; only these and the views mapped
        // above can be observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCodec.decode(new byte[]{}, 111));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version that RoomOpenHelper compares with the stored one to
        // choose create, migrate or destructive recreation. The two strings after the delegate are
        // the identity hash and legacy hash, which Room stores and checks on every open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The eleven statements run in sequence on the given connection. If execSQL
                // throws, the remaining statements are skipped and creation fails.
                _db.execSQL(ByteStrings.decode(new byte[]{}, 32));
                _db.execSQL(StringCodec.decode(new byte[]{}, 101));
                _db.execSQL(StringCodec.decode(new byte[]{}, 90));
                _db.execSQL(StringCodec.decode(new byte[]{}, 146));
                _db.execSQL(ByteStrings.decode(new byte[]{}, 181));
                _db.execSQL(ByteStrings.decode(new byte[]{}, 33));
                _db.execSQL(ByteStrings.decode(new byte[]{}, 77));
                _db.execSQL(ByteStrings.decode(new byte[]{}, 42));
                _db.execSQL(StringCodec.decode(new byte[]{}, 171));
                _db.execSQL(ByteStrings.decode(new byte[]{}, 93));
                _db.execSQL(StringCodec.decode(new byte[]{}, 110));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room runs this on a destructive migration. It executes five statements and then
                // walks the callback list.
                _db.execSQL(StringCodec.decode(new byte[]{}, 47));
                _db.execSQL(StringCodec.decode(new byte[]{}, 14));
                _db.execSQL(ByteStrings.decode(new byte[]{}, 78));
                _db.execSQL(StringCodec.decode(new byte[]{}, 146));
                _db.execSQL(StringCodec.decode(new byte[]{}, 83));
                int _marker = PhraseDatabase_Impl.INIT_MARKER;
                List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each registered callback is only checked here; a null entry throws
                        // NullPointerException and stops the loop.
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                int _marker = PhraseDatabase_Impl.INIT_MARKER;
                // As in dropAllTables, callbacks are checked for null and not otherwise invoked on
                // creation.
                List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                int _marker = PhraseDatabase_Impl.INIT_MARKER;
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, because both work through the open connection.
                PhraseDatabase_Impl.this.mDatabase = _db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks receive onOpen in the order they were registered; an exception
                        // from one skips the rest.
                        PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's helper removes its FTS content-sync triggers before any migration, so
                // migration steps do not fire them against changed tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column entry records name, type, not-null flag and primary-key position.
                // Position 1 on the first column makes it the sole key column; 0 means not part of
                // the key.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
                _columns.put(ByteStrings.decode(new byte[]{}, 107), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 95), ByteStrings.decode(new byte[]{}, 229), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(StringCodec.decode(new byte[]{}, 188), new TableInfo.Column(StringCodec.decode(new byte[]{}, 35), ByteStrings.decode(new byte[]{}, 183), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(ByteStrings.decode(new byte[]{}, 89), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 58), ByteStrings.decode(new byte[]{}, 6), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(StringCodec.decode(new byte[]{}, 236), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 162), ByteStrings.decode(new byte[]{}, 240), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(StringCodec.decode(new byte[]{}, 58), new TableInfo.Column(StringCodec.decode(new byte[]{}, 108), StringCodec.decode(new byte[]{}, 30), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put(StringCodec.decode(new byte[]{}, 235), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 144), ByteStrings.decode(new byte[]{}, 99), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The only column entry declared nullable, so a NOT NULL constraint on it in the
                // stored schema fails validation.
                _columns.put(ByteStrings.decode(new byte[]{}, 139), new TableInfo.Column(StringCodec.decode(new byte[]{}, 142), ByteStrings.decode(new byte[]{}, 200), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                // Four non-unique indices. The first covers one column; the other three are
                // declared with empty column lists.
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
                _indices.add(new TableInfo.Index(StringCodec.decode(new byte[]{}, 208), false, Arrays.asList(new String[]{ByteStrings.decode(new byte[]{}, 150)})));
                _indices.add(new TableInfo.Index(StringCodec.decode(new byte[]{}, 105), false, Arrays.asList(new String[]{})));
                _indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, 89), false, Arrays.asList(new String[]{})));
                _indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, 138), false, Arrays.asList(new String[]{})));
                final TableInfo _info = new TableInfo(ByteStrings.decode(new byte[]{}, 150), _columns, _foreignKeys, _indices);
                final TableInfo _existing = TableInfo.read(_db, StringCodec.decode(new byte[]{}, 141));
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, 189) + _info + StringCodec.decode(new byte[]{}, 218) + _existing);
                }
                // Each view is compared by name and SQL text as stored by SQLite. Checks stop at
                // the first mismatch, so a table mismatch is always reported before any view
                // mismatch.
                final ViewInfo _firstView = new ViewInfo(StringCodec.decode(new byte[]{}, 156), StringCodec.decode(new byte[]{}, 162));
                final ViewInfo _existingFirstView = ViewInfo.read(_db, ByteStrings.decode(new byte[]{}, 145));
                if (!_firstView.equals(_existingFirstView)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{}, 103) + _firstView + ByteStrings.decode(new byte[]{}, 255) + _existingFirstView);
                }
                final ViewInfo _secondView = new ViewInfo(StringCodec.decode(new byte[]{}, 214), StringCodec.decode(new byte[]{}, 156));
                final ViewInfo _existingSecondView = ViewInfo.read(_db, StringCodec.decode(new byte[]{}, 168));
                if (!_secondView.equals(_existingSecondView)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{}, 158) + _secondView + ByteStrings.decode(new byte[]{}, 41) + _existingSecondView);
                }
                final ViewInfo _thirdView = new ViewInfo(ByteStrings.decode(new byte[]{}, 165), ByteStrings.decode(new byte[]{}, 242));
                final ViewInfo _existingThirdView = ViewInfo.read(_db, StringCodec.decode(new byte[]{}, 109));
                if (!_thirdView.equals(_existingThirdView)) {
                    return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, 31) + _thirdView + ByteStrings.decode(new byte[]{}, 22) + _existingThirdView);
                }
                final ViewInfo _fourthView = new ViewInfo(ByteStrings.decode(new byte[]{}, 47), StringCodec.decode(new byte[]{}, 100));
                final ViewInfo _existingFourthView = ViewInfo.read(_db, ByteStrings.decode(new byte[]{}, 134));
                if (!_fourthView.equals(_existingFourthView)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{}, 197) + _fourthView + StringCodec.decode(new byte[]{}, 50) + _existingFourthView);
                }
                // Reached only when the table and all four views match. A false result in any
                // branch makes RoomOpenHelper fail the open with that message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringCodec.decode(new byte[]{}, 189), StringCodec.decode(new byte[]{}, 157));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null name is allowed and gives an in-memory database, but a context is required to
        // build the helper.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Both false flags keep the file in the normal database directory and disable dropping
        // data when the database is found corrupted.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory from the builder creates the helper. No connection is opened until the
        // database is first read or written.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so Room checks none for it when the database is built.
        _typeConvertersMap.put(PhraseDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PhraseDao phraseDao() {
        // Double-checked locking: two threads that both see null serialise on this object. The
        // first creates the instance, and the second finds it set inside the lock and returns the
        // same one.
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized(this) {
                if(phraseDao == null) {
                    phraseDao = new PhraseDao_Impl(this);
                }
                return phraseDao;
            }
        }
    }
}
