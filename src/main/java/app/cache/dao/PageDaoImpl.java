package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import o0oo0ooO.o0000OoO.o0o000O0.ooOOoo0O;
import o0oo0ooO.ooOooo0.OO0OO00_2;
import o0oo0ooO.ooOooo0.o0ooO0o_2;
import o0oo0ooO.ooOooo0.oooO00oo;

import oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00;

import app.codec.base64.Base64Decoder;
import app.data.model.RecordEntity;

public final class PageDaoImpl implements RecordDao {
    public final RoomDatabase __db;
    public final OO0OO00_2<RecordEntity> __insertionAdapterOfRecordEntity;
    public final oooO00oo __preparedStmtOfDeleteById;

    public PageDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRecordEntity = new OO0OO00_2(roomDatabase) {
            @Override
            public String o0ooOO00() {
                return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 244);
            }

            @Override
            public void ooO0oo0O(ooOOoo0O statement, Object item) {
                RecordEntity recordEntity = (RecordEntity) item;
                statement.oooO00oo(1, recordEntity.recordId);
                String str = recordEntity.title;
                if (str == null) {
                    statement.oOoo0000(2);
                } else {
                    statement.oOOOo0oO(2, str);
                }
                Long l = recordEntity.createdAt;
                if (l == null) {
                    statement.oOoo0000(3);
                } else {
                    statement.oooO00oo(3, l.longValue());
                }
                String str2 = recordEntity.link;
                if (str2 == null) {
                    statement.oOoo0000(4);
                } else {
                    statement.oOOOo0oO(4, str2);
                }
                Long l2 = recordEntity.updatedAt;
                if (l2 == null) {
                    statement.oOoo0000(5);
                } else {
                    statement.oooO00oo(5, l2.longValue());
                }
            }
        };
        // Created and discarded.
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new oooO00oo(roomDatabase) {
            @Override
            public String o0ooOO00() {
                // Result is not used.
                Base64Decoder.decodeBase64WithKey(new byte[]{}, 54);
                return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 31);
            }
        };
    }

    @Override
    public long insert(RecordEntity recordEntity) {
        this.__db.oO0oO0oO();
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.o0o000O0();
        roomDatabase.O00OOO();
        long executeInsert;
        try {
            OO0OO00_2<RecordEntity> adapter = this.__insertionAdapterOfRecordEntity;
            ooOOoo0O acquire = adapter.o0o000O0();
            try {
                adapter.ooO0oo0O(acquire, recordEntity);
                executeInsert = acquire.oOoOoO0O();
            } catch (Throwable th) {
                adapter.oOOOo(acquire);
                throw th;
            }
            if (acquire == adapter.o0ooOO00) {
                adapter.o0o000O0_4.set(false);
            }
            this.__db.oooo0oOO();
        } finally {
            this.__db.oooOoO0O();
        }
        return executeInsert;
    }

    @Override
    public LiveData<List<RecordEntity>> getAll() {
        // Result is not used.
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 166);
        final o0ooO0o_2 acquire = o0ooO0o_2.O00OOO(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 234), 0);
        return this.__db.ooO0oo0O_3.oO0oO0oO(new String[]{((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 120)}, false, new Callable<List<RecordEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<RecordEntity> call() throws Exception {
                Cursor query = o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO.query(PageDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndex = o0ooOO00.ooO000O(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 166));
                    int columnIndex2 = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 1));
                    int columnIndex3 = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 185));
                    int columnIndex4 = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 32));
                    int columnIndex5 = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 98));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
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
                }
            }
        });
    }

    @Override
    public void deleteById(long j) {
        this.__db.oO0oO0oO();
        ooOOoo0O acquire = this.__preparedStmtOfDeleteById.o0o000O0();
        acquire.oooO00oo(1, j);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.o0o000O0();
        roomDatabase.O00OOO();
        try {
            acquire.OO0OO00();
            this.__db.oooo0oOO();
        } finally {
            this.__db.oooOoO0O();
            oooO00oo deleteStatement = this.__preparedStmtOfDeleteById;
            if (acquire == deleteStatement.o0ooOO00) {
                deleteStatement.o0o000O0_4.set(false);
            }
        }
    }

    @Override
    public List<RecordEntity> loadAll() {
        // Result is not used.
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 11);
        final o0ooO0o_2 acquire = o0ooO0o_2.O00OOO(Base64Decoder.decodeBase64WithKey(new byte[]{}, 209), 0);
        this.__db.oO0oO0oO();
        Cursor query = o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO.query(this.__db, acquire, false, null);
        try {
            int columnIndex = o0ooOO00.ooO000O(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 49));
            int columnIndex2 = o0ooOO00.ooO000O(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 131));
            int columnIndex3 = o0ooOO00.ooO000O(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 113));
            int columnIndex4 = o0ooOO00.ooO000O(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 64));
            int columnIndex5 = o0ooOO00.ooO000O(query, Base64Decoder.decodeBase64WithKey(new byte[]{}, 179));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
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
            acquire.release();
        }
    }

    @Override
    public LiveData<List<RecordEntity>> searchByTitle(String str) {
        // Result is not used.
        ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 163);
        final o0ooO0o_2 acquire = o0ooO0o_2.O00OOO(((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 217), 1);
        acquire.oOOOo0oO(1, str);
        return this.__db.ooO0oo0O_3.oO0oO0oO(new String[0], false, new Callable<List<RecordEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<RecordEntity> call() throws Exception {
                Cursor query = o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO.query(PageDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndex = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 255));
                    int columnIndex2 = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 216));
                    int columnIndex3 = o0ooOO00.ooO000O(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 115));
                    int columnIndex4 = o0ooOO00.ooO000O(query, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{}, 2));
                    int columnIndex5 = o0ooOO00.ooO000O(query, ((Base64Decoder) null).decodeBase64WithKey(new byte[]{}, 105));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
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
                }
            }
        });
    }
}
