/*
 * Looks up one BookSummary row through Room by a single string key. findByKey builds a
 * one-argument query from a decoded SQL string and runs it on the database given to the
 * constructor. It reads four columns from the first row into nullable wrappers and returns null
 * when no row matches. The cursor and the pooled statement are released in a finally block, so
 * each call leaves nothing open even when a column lookup throws.
 */
package app.catalog.api;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.catalog.model.BookSummary;
import app.codec.base64.Base64Decoder;

public final class EntryDaoImpl implements BookFinder {
    /**
     * Set once by the constructor and used for every query; the caller supplies and owns this
     * database.
     */
    public final RoomDatabase database;

    public EntryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public BookSummary findByKey(String key) {
        Base64Decoder.decodeBase64WithKey(new byte[]{}, 208);
        final String sql = Base64Decoder.decodeBase64WithKey(new byte[]{}, 127);
        // Takes a pooled query with room for one bound argument, which matches the single
        // bindString below; the statement must go back to the pool through release.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, key);
        // Room checks here that no suspending transaction is active on this thread and throws
        // otherwise, before any cursor is opened.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database,
            statement,
            false,
            null);
        try {
            // Each column index is resolved by name before the row is read; a missing column
            // throws, and the finally block still closes the cursor and releases the statement.
            final int idColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 174));
            final int versionColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Decoder.decodeBase64WithKey(new byte[]{}, 81));
            final int titleColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 26));
            final int descriptionColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Decoder.decodeBase64WithKey(new byte[]{}, 205));
            BookSummary result;
            // Only the first row is used; further rows are ignored, and an empty result gives
            // null.
            if (cursor.moveToFirst()) {
                final Long _tmpId;
                if (cursor.isNull(idColumnIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(idColumnIndex);
                }
                final Integer _tmpVersion;
                if (cursor.isNull(versionColumnIndex)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = cursor.getInt(versionColumnIndex);
                }
                final String _tmpTitle;
                if (cursor.isNull(titleColumnIndex)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(titleColumnIndex);
                }
                final String _tmpDescription;
                if (cursor.isNull(descriptionColumnIndex)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = cursor.getString(descriptionColumnIndex);
                }
                result = new BookSummary(_tmpId, _tmpVersion, _tmpTitle, _tmpDescription);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
