/*
 * Implements RecordDao on a Room database. Inserts store a RecordEntity through an insertion
 * adapter, deleteById runs a shared prepared statement, and the read methods map cursor rows into
 * RecordEntity objects, either once (loadAll) or as LiveData that reruns when the observed table
 * changes (getAll, searchByTitle). SQL text, table names and column names all come from calls that
 * take a byte array and an integer. insert and deleteById run inside a transaction and assert they
 * are off the main thread and outside a suspending transaction before it starts.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import app.codec.base64.Base64Decoder;
import app.data.model.RecordEntity;

public final class PageDaoImpl implements RecordDao {
    public final RoomDatabase __db;
    /**
     * Builds its SQL from createQuery and binds one RecordEntity per call; insert reuses it for
     * every row.
     */
    public final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;
    /**
     * Lets deleteById reuse one compiled statement; each acquire must be paired with a release,
     * which deleteById does in its finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public PageDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 244);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                // Bind indexes are 1-based and must follow the placeholder order of the SQL from
                // createQuery: id, title, created time, link, updated time.
                RecordEntity recordEntity = (RecordEntity) item;
                // The id is a primitive, so it is always bound. The other four values are
                // references and are bound as SQL NULL when absent.
                statement.bindLong(1, recordEntity.getRecordId());
                String str = recordEntity.getTitle();
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                Long l = recordEntity.getCreatedAt();
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                String str2 = recordEntity.getLink();
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                Long l2 = recordEntity.getUpdatedAt();
                if (l2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l2.longValue());
                }
            }
        };
        // Created and discarded.
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Result is not used.
                Base64Decoder.decodeBase64WithKey(new byte[]{}, 54);
                return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 31);
            }
        };
    }

    @Override
    public long insert(RecordEntity recordEntity) {
        // Both Room guards run before the transaction opens, so a call on a forbidden thread or
        // context throws without touching the database.
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        long executeInsert;
        try {
            executeInsert = this.__insertionAdapterOfRecordEntity.insertAndReturnId(recordEntity);
            // Reached only if the insert did not throw, so a failed insert is rolled back by
            // endTransaction instead of committed.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        // The row id from insertAndReturnId is returned after the transaction has ended.
        return executeInsert;
    }

    @Override
    public LiveData<List<RecordEntity>> getAll() {
        // Result is not used.
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 166);
        // The second argument is 0 because this query has no bind parameters.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 234), 0);
        // The Callable reruns whenever the named table is invalidated; false means each run does
        // not open a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 120)}, false, new Callable<List<RecordEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<RecordEntity> call() throws Exception {
                // Each run opens a new cursor on the same acquired query, which stays held for the
                // LiveData's lifetime rather than being released after a run.
                Cursor query = androidx.room.util.DBUtil.query(PageDaoImpl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws if a name is missing from the result set, so a
                    // schema mismatch fails here before any row is read.
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 166));
                    int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 1));
                    int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 185));
                    int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 32));
                    int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 98));
                    // The list is sized to the row count, and an empty table gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The first column is read as a primitive long without a null check. Each
                        // of the other four turns SQL NULL into a Java null.
                        long j = query.getLong(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        Long valueOf = query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3));
                        String string2 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        Long valueOf2 = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                        arrayList.add(new RecordEntity(j, string, valueOf, string2, valueOf2));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor on every run, including runs that throw
                    // while mapping rows.
                    query.close();
                }
            }
        });
    }

    @Override
    public void deleteById(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        // Binds the id to the statement's single placeholder. An id that matches no row deletes
        // nothing and does not throw.
        acquire.bindLong(1, j);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Commits only if executeUpdateDelete returned normally.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement deleteStatement = this.__preparedStmtOfDeleteById;
            // Release runs in finally after endTransaction, so the shared statement goes back for
            // reuse even when the delete fails.
            deleteStatement.release(acquire);
        }
    }

    @Override
    public List<RecordEntity> loadAll() {
        // Result is not used.
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 11);
        // Runs once, synchronously on the caller's thread, and returns a snapshot that later table
        // changes do not update.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Base64Decoder.decodeBase64WithKey(new byte[]{}, 209), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = androidx.room.util.DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 49));
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 131));
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 113));
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 64));
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 179));
            // The result is pre-sized to the cursor's row count; zero rows yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Rows are mapped the same way as in getAll: the first column is a non-null long
                // and the rest are nullable.
                long j = query.getLong(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                Long valueOf = query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3));
                String string2 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                Long valueOf2 = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                arrayList.add(new RecordEntity(j, string, valueOf, string2, valueOf2));
            }
            return arrayList;
        } finally {
            query.close();
            // This one-off query is released as soon as its cursor closes, unlike the LiveData
            // queries, which keep theirs.
            acquire.release();
        }
    }

    @Override
    public LiveData<List<RecordEntity>> searchByTitle(String str) {
        // Result is not used.
        ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 163);
        // Declares one bind parameter, filled on the next line.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 217), 1);
        // Binding happens once, when the LiveData is created, so every rerun after an invalidation
        // searches for the same string.
        acquire.bindString(1, str);
        // Observes the table named by the same call and arguments as getAll, so a write to it
        // reruns this search as well.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 120)}, false, new Callable<List<RecordEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<RecordEntity> call() throws Exception {
                Cursor query = androidx.room.util.DBUtil.query(PageDaoImpl.this.__db, acquire, false, null);
                try {
                    // The column lookups repeat on every run, and a missing column throws before
                    // any row is mapped.
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 255));
                    int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 216));
                    int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 115));
                    int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 2));
                    int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 105));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        Long valueOf = query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3));
                        String string2 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        Long valueOf2 = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                        // Each matching row becomes a new RecordEntity built in constructor order:
                        // id, title, created time, link, updated time.
                        arrayList.add(new RecordEntity(j, string, valueOf, string2, valueOf2));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed after each run, while the bound query stays acquired
                    // for the next invalidation.
                    query.close();
                }
            }
        });
    }
}
