/*
 * Room database over a single table. createOpenHelper wraps a RoomOpenHelper delegate that creates
 * the tables, checks the stored schema against an expected five-column layout and wires the
 * invalidation tracker on open, then asks the configured factory for the actual helper.
 * getGalleryDao lazily builds one DAO shared by all callers and bound to this database.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao.PageDaoImpl;
import app.cache.dao.RecordDao;
import app.codec.base64.Base64Decoder;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.codec.StringDecoder;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int VERSION = 0;

  public volatile RecordDao daoInstance;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps leave the single named table as the only one the tracker
    // observes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, StringDecoder.decode(new byte[]{}, 212));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version the SQLite helper compares with the stored one to
    // choose creation or migration; the two strings after the delegate are the identity and legacy
    // hashes Room checks on open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls createAllTables before the delegate's onCreate, so these three
        // statements run first, in this order, on a new database.
        _db.execSQL(Base64Decoder.decodeBase64WithKey(new byte[]{}, 233));
        _db.execSQL(Base64Decoder.decodeBase64WithKey(new byte[]{}, 180));
        _db.execSQL(Base64Decoder.decodeBase64WithKey(new byte[]{}, 130));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = GalleryDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // registered callbacks are only checked for null here
          for (RoomDatabase.Callback _callback : GalleryDataBase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once on first creation, after createAllTables; callbacks are only checked for null
        // here, not invoked.
        _db.execSQL(Base64Decoder.decodeBase64WithKey(new byte[]{}, 64));
        final List<RoomDatabase.Callback> _callbacks = GalleryDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : GalleryDataBase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first, the tracker is set up on it next, and only then does
        // each registered callback's onOpen run.
        GalleryDataBase_Impl.this.mDatabase = _db;
        GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = GalleryDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : GalleryDataBase_Impl.this.mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.prepareForMigration(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: five columns, where only the first is not-null with primary-key
        // position 1; the rest are nullable with position 0, meaning outside the key. No foreign
        // keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsRecord.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 198), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 228), Base64Decoder.decodeBase64WithKey(new byte[]{}, 10), true, 1, null, 1));
        _columnsRecord.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 12), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 62), Base64Decoder.decodeBase64WithKey(new byte[]{}, 186), false, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 78), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 102), Base64Decoder.decodeBase64WithKey(new byte[]{}, 129), false, 0, null, 1));
        _columnsRecord.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 196), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 91), Base64Decoder.decodeBase64WithKey(new byte[]{}, 6), false, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 185), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 172), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo(StringDecoder.decode(new byte[]{}, 22), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 130));
        // TableInfo.equals compares columns, foreign keys and indices, so any difference fails
        // validation; the message lists the expected description before the one read from disk.
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decodeBase64WithKey(new byte[]{}, 1) + _infoRecord + StringDecoder.decode(new byte[]{}, 9) + _existingRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 108), Base64Decoder.decodeBase64WithKey(new byte[]{}, 222));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null name is passed through, which the SQLite helper treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false argument turns off useNoBackupDirectory, leaving the file in the default database
    // directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao is recorded with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao getGalleryDao() {
    // Double-checked locking: the volatile read lets callers skip the lock once the DAO exists,
    // and the second check under the lock stops two threads from each creating a PageDaoImpl.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new PageDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
