package app.module.phrase.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.cache.spi.model.PageRecord;

/** Room's generated form of {@link PhraseDao}, over the idiom table {@code phrase(id, title)}. */
public final class PhraseDao_Impl implements PhraseDao {
    private final RoomDatabase __db;

    public PhraseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public PageRecord queryRandomPhrase() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, title FROM phrase ORDER BY RANDOM() LIMIT 1", 0);
        return queryRecord(_statement);
    }

    @Override
    public PageRecord queryCrossPhrase(int position, String word, String title, float factor) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT id, title FROM phrase WHERE substr(title, ? + 1, 1) = ? AND title != ? ORDER BY RANDOM() * ? LIMIT 1", 4);
        _statement.bindLong(1, position);
        _statement.bindString(2, word);
        _statement.bindString(3, title);
        _statement.bindDouble(4, factor);
        return queryRecord(_statement);
    }

    @Override
    public List<String> queryDistractors(int position, String word, int count, float factor) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT DISTINCT substr(title, ? + 1, 1) AS word FROM phrase WHERE word != ? ORDER BY RANDOM() * ? LIMIT ?", 4);
        _statement.bindLong(1, position);
        _statement.bindString(2, word);
        _statement.bindDouble(3, factor);
        _statement.bindLong(4, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private PageRecord queryRecord(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                return new PageRecord(_cursor.getLong(0), _cursor.getString(1));
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
