/*
 * Stores and reads Checks rows through Room, where each row has a nullable id, a cacheId and a
 * clicks count; every public method takes a Continuation and hands its work to
 * CoroutinesRoom.execute. The constructor builds three helpers on the same database: an insertion
 * adapter, a deletion adapter that binds only id, and a shared statement that deleteAll runs.
 * Writes run on Room's transaction path, so a failure part-way rolls back the whole batch. Reads
 * acquire their RoomSQLiteQuery before execution and release it, with the cursor, when the
 * callable finishes.
 */
package app.ads.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

public final class AdActivityLauncher implements AdWebListener {
  /**
   * Every adapter, statement and query in this class is bound to this one database, so the
   * transactions they run share its connection handling.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Checks> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Checks> deletionAdapter;

  public final SharedSQLiteStatement clearStatement;

  public AdActivityLauncher(final RoomDatabase database) {
    this.database = database;
    // bind fills placeholders 1 to 3 of the createQuery string with id, cacheId and clicks in that
    // order, so the query must list its columns in the same order.
    this.insertionAdapter = new EntityInsertionAdapter<Checks>(database) {
      @Override
      public String createQuery() {
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 242);
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Checks entity) {
        // A null id is bound as SQL NULL, because unboxing a null Integer for bindLong would throw
        // NullPointerException.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindLong(2, entity.cacheId);
        statement.bindLong(3, entity.clicks);
      }
    };
    // Only id is bound, so rows are matched by id alone; the cacheId and clicks of the passed
    // entity play no part in the delete.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Checks>(database) {
      @Override
      public String createQuery() {
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 211);
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Checks entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    // A SharedSQLiteStatement lets deleteAll reuse one compiled statement across calls instead of
    // compiling it each time.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[]{}, 124);
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 130);
      }
    };
  }

  @Override
  public Object delete(final Checks[] checks, final Continuation<? super kotlin.Unit> continuation) {
    // Passing true runs the callable on Room's transaction path rather than as a plain read.
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        database.assertNotMainThread();
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // handleMultiple throws, every row in the array is rolled back. An empty array commits
        // with no change.
        database.beginTransaction();
        try {
          deletionAdapter.handleMultiple(checks);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The statement is acquired before the transaction begins, and each exit path ends the
        // transaction before releasing it.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        kotlin.Unit result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          clearStatement.release(_stmt);
          throw e;
        }
        database.endTransaction();
        // Free the shared statement for reuse
        clearStatement.release(_stmt);
        return result;
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Checks>> continuation) {
    ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 182);
    // The query is acquired with zero arguments outside the callable and is released only in the
    // callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 74), 0);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can also
    // cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Checks>>() {
      @Override
      public List<Checks> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks the column,
          // so a schema mismatch fails before any rows are read.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 111));
          final int _cursorIndexOfCacheId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 62));
          final int _cursorIndexOfClicks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 13));
          // The list is presized to the row count; a query with no matches returns an empty list,
          // not null.
          final List<Checks> _result = new ArrayList<Checks>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Checks _item;
            final long _tmpCacheId;
            _tmpCacheId = _cursor.getLong(_cursorIndexOfCacheId);
            final int _tmpClicks;
            _tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
            // id is not a constructor argument, so it is assigned after the object is built.
            _item = new Checks(_tmpCacheId,_tmpClicks);
            final Integer _tmpId;
            // Checking isNull first keeps a NULL id as null; getInt alone could not tell NULL
            // apart from 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query returns both resources even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Checks[] checks, final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // All elements are inserted inside one transaction, so a failure on any one of them
          // leaves none stored.
          insertionAdapter.insert(checks);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCacheId(final long cacheId, final Continuation<? super List<Checks>> continuation) {
    ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 18);
    // One placeholder is declared, and argument index 1 takes cacheId; for cacheId 5, only rows
    // whose cacheId matches 5 are mapped below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 148), 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cacheId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Checks>>() {
      @Override
      public List<Checks> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // The column lookups and row mapping below work the same way as in getAll, including
          // keeping a NULL id as null.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 31));
          final int _cursorIndexOfCacheId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 251));
          final int _cursorIndexOfClicks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 7));
          final List<Checks> _result = new ArrayList<Checks>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Checks _item;
            final long _tmpCacheId;
            _tmpCacheId = _cursor.getLong(_cursorIndexOfCacheId);
            final int _tmpClicks;
            _tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
            _item = new Checks(_tmpCacheId,_tmpClicks);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
