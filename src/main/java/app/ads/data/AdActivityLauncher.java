package app.ads.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o0oo0ooO.o0000OoO.o0o000O0.ooOOoo0O;
import o0oo0ooO.ooOooo0.OO0OO00_2;
import o0oo0ooO.ooOooo0.o0ooO0o_2;
import o0oo0ooO.ooOooo0.oOO0OO00_2;
import o0oo0ooO.ooOooo0.oooO00oo;
import o0oo0ooO.ooOooo0.oooo0oOO_2;
import ooOooOoo.o0OOoO0.o0ooOO00;

public final class AdActivityLauncher implements AdWebListener {
  public final RoomDatabase database;

  public final OO0OO00_2<Checks> insertionAdapter;

  public final oOO0OO00_2<Checks> deletionAdapter;

  public final oooO00oo clearStatement;

  public AdActivityLauncher(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new OO0OO00_2<Checks>(database) {
      @Override
      public String o0ooOO00() {
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 242);
      }

      @Override
      public void ooO0oo0O(final ooOOoo0O statement, final Checks entity) {
        if (entity.id == null) {
          statement.oOoo0000(1);
        } else {
          statement.oooO00oo(1, entity.id);
        }
        statement.oooO00oo(2, entity.cacheId);
        statement.oooO00oo(3, entity.clicks);
      }
    };
    this.deletionAdapter = new oOO0OO00_2<Checks>(database) {
      @Override
      public String o0ooOO00() {
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 211);
      }

      @Override
      public void ooO0oo0O(final ooOOoo0O statement, final Checks entity) {
        if (entity.id == null) {
          statement.oOoo0000(1);
        } else {
          statement.oooO00oo(1, entity.id);
        }
      }
    };
    this.clearStatement = new oooO00oo(database) {
      @Override
      public String o0ooOO00() {
        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[]{}, 124);
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 130);
      }
    };
  }

  @Override
  public Object delete(final Checks[] checks, final o0ooOO00<? super ooOooOoo.ooOOoo0O> continuation) {
    return oooo0oOO_2.oO0oO0oO(database, true, new Callable<ooOooOoo.ooOOoo0O>() {
      @Override
      public ooOooOoo.ooOOoo0O call() throws Exception {
        database.o0o000O0();
        database.O00OOO();
        try {
          final ooOOoo0O _stmt = deletionAdapter.o0o000O0();
          try {
            for (Checks _entity : checks) {
              deletionAdapter.ooO0oo0O(_stmt, _entity);
              _stmt.OO0OO00();
            }
          } finally {
            deletionAdapter.oOOOo(_stmt);
          }
          database.oooo0oOO();
          return ooOooOoo.ooOOoo0O.o0o000O0;
        } finally {
          database.oooOoO0O();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final o0ooOO00<? super ooOooOoo.ooOOoo0O> continuation) {
    return oooo0oOO_2.oO0oO0oO(database, true, new Callable<ooOooOoo.ooOOoo0O>() {
      @Override
      public ooOooOoo.ooOOoo0O call() throws Exception {
        final ooOOoo0O _stmt = clearStatement.o0o000O0();
        database.o0o000O0();
        database.O00OOO();
        ooOooOoo.ooOOoo0O result;
        try {
          _stmt.OO0OO00();
          database.oooo0oOO();
          result = ooOooOoo.ooOOoo0O.o0o000O0;
        } catch (Throwable e) {
          database.oooOoO0O();
          clearStatement.oOOOo(_stmt);
          throw e;
        }
        database.oooOoO0O();
        // Free the shared statement for reuse
        if (_stmt == clearStatement.o0ooOO00) {
          clearStatement.o0o000O0_4.set(false);
        }
        return result;
      }
    }, continuation);
  }

  @Override
  public Object getAll(final o0ooOO00<? super List<Checks>> continuation) {
    ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 182);
    final o0ooO0o_2 _statement = o0ooO0o_2.O00OOO(((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 74), 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return oooo0oOO_2.o0o000O0(database, false, _cancellationSignal, new Callable<List<Checks>>() {
      @Override
      public List<Checks> call() throws Exception {
        final Cursor _cursor = o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.ooO000O(_cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 111));
          final int _cursorIndexOfCacheId = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.ooO000O(_cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 62));
          final int _cursorIndexOfClicks = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.ooO000O(_cursor, ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 13));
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

  @Override
  public Object insert(final Checks[] checks, final o0ooOO00<? super ooOooOoo.ooOOoo0O> continuation) {
    return oooo0oOO_2.oO0oO0oO(database, true, new Callable<ooOooOoo.ooOOoo0O>() {
      @Override
      public ooOooOoo.ooOOoo0O call() throws Exception {
        database.o0o000O0();
        database.O00OOO();
        try {
          insertionAdapter.insert(checks);
          database.oooo0oOO();
          return ooOooOoo.ooOOoo0O.o0o000O0;
        } finally {
          database.oooOoO0O();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCacheId(final long cacheId, final o0ooOO00<? super List<Checks>> continuation) {
    ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 18);
    final o0ooO0o_2 _statement = o0ooO0o_2.O00OOO(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 148), 1);
    int _argIndex = 1;
    _statement.oooO00oo(_argIndex, cacheId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return oooo0oOO_2.o0o000O0(database, false, _cancellationSignal, new Callable<List<Checks>>() {
      @Override
      public List<Checks> call() throws Exception {
        final Cursor _cursor = o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.ooO000O(_cursor, ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 31));
          final int _cursorIndexOfCacheId = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.ooO000O(_cursor, ((O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0) null).o0o000O0(new byte[]{}, 251));
          final int _cursorIndexOfClicks = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.ooO000O(_cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 7));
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
