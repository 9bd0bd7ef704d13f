package app.catalog.api;

import static app.codec.base64.Base64Decoder.decodeBase64WithKey;
import static app.text.TextHelper.appendDecodedOnly;
import static o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.catalog.model.BookRecord;
import o0oo0ooO.ooOooo0.o0ooO0o_2;
import o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO;
import oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00;

public final class PageEntryDaoImpl implements PageEntryDao {

    public final RoomDatabase __db;

    public PageEntryDaoImpl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public List<BookRecord> findByNames(List<String> names) {
        StringBuilder sql = new StringBuilder();
        sql.append(decodeBase64WithKey(new byte[]{}, 0xAB));
        int paramCount = names.size();
        // One bind placeholder per requested value
        o0oo0ooO.ooOooo0.oo00Oo0o.o0ooOO00.o0o000O0(sql, paramCount);
        o0ooO0o_2 statement = o0ooO0o_2.O00OOO(appendDecodedOnly(new byte[]{}, 194, sql), paramCount + 0);
        int placeholderIndex = 1;
        for (String name : names) {
            if (name == null) {
                statement.oOoo0000(placeholderIndex);
            } else {
                statement.oOOOo0oO(placeholderIndex, name);
            }
            placeholderIndex++;
        }
        this.__db.oO0oO0oO();
        Cursor cursor = oO0oO0oO.query(this.__db, statement, false, null);
        try {
            int pageCountColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 138));
            int nameColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xAE));
            int navColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0x64));
            int contentColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 50));
            int titleColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 6));
            int authorColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xB7));
            int descColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0x94));
            int imageColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 46));
            int priceColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xBA));
            int shortDescColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xEA));
            List<BookRecord> resultList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long pageId;
                if (cursor.isNull(pageCountColumn)) {
                    pageId = null;
                } else {
                    pageId = cursor.getLong(pageCountColumn);
                }
                String pageName;
                if (cursor.isNull(nameColumn)) {
                    pageName = null;
                } else {
                    pageName = cursor.getString(nameColumn);
                }
                String navLink;
                if (cursor.isNull(navColumn)) {
                    navLink = null;
                } else {
                    navLink = cursor.getString(navColumn);
                }
                Integer contentCode;
                if (cursor.isNull(contentColumn)) {
                    contentCode = null;
                } else {
                    contentCode = cursor.getInt(contentColumn);
                }
                Integer priceValue;
                if (cursor.isNull(titleColumn)) {
                    priceValue = null;
                } else {
                    priceValue = cursor.getInt(titleColumn);
                }
                String authorName;
                if (cursor.isNull(authorColumn)) {
                    authorName = null;
                } else {
                    authorName = cursor.getString(authorColumn);
                }
                String description;
                if (cursor.isNull(descColumn)) {
                    description = null;
                } else {
                    description = cursor.getString(descColumn);
                }
                String imageLink;
                if (cursor.isNull(imageColumn)) {
                    imageLink = null;
                } else {
                    imageLink = cursor.getString(imageColumn);
                }
                Integer quantity;
                if (cursor.isNull(priceColumn)) {
                    quantity = null;
                } else {
                    quantity = cursor.getInt(priceColumn);
                }
                String category;
                if (cursor.isNull(shortDescColumn)) {
                    category = null;
                } else {
                    category = cursor.getString(shortDescColumn);
                }
                BookRecord record = new BookRecord(pageId, pageName, navLink, contentCode,
                        priceValue, authorName, description, imageLink, quantity, category);
                resultList.add(record);
            }
            return resultList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<BookRecord> findByTags(List<String> tags) {
        StringBuilder sql = new StringBuilder();
        sql.append(decodeBase64WithKey(new byte[]{}, 0xF6));
        int paramCount = tags.size();
        // One bind placeholder per requested value
        o0oo0ooO.ooOooo0.oo00Oo0o.o0ooOO00.o0o000O0(sql, paramCount);
        o0ooO0o_2 statement =
                o0ooO0o_2.O00OOO(appendDecodedOnly(new byte[]{}, 8, sql),
                        paramCount + 0);
        int placeholderIndex = 1;
        for (String tag : tags) {
            if (tag == null) {
                statement.oOoo0000(placeholderIndex);
            } else {
                statement.oOOOo0oO(placeholderIndex, tag);
            }
            placeholderIndex++;
        }
        this.__db.oO0oO0oO();
        Cursor cursor = oO0oO0oO.query(this.__db, statement, false, null);
        try {
            int pageCountColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xB8));
            int nameColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 88));
            int navColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 119));
            int contentColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 62));
            int titleColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 113));
            int authorColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 250));
            int descColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 222));
            int imageColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 7));
            int priceColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xCA));
            int shortDescColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 153));
            List<BookRecord> resultList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long pageId;
                if (cursor.isNull(pageCountColumn)) {
                    pageId = null;
                } else {
                    pageId = cursor.getLong(pageCountColumn);
                }
                String pageName;
                if (cursor.isNull(nameColumn)) {
                    pageName = null;
                } else {
                    pageName = cursor.getString(nameColumn);
                }
                String navLink;
                if (cursor.isNull(navColumn)) {
                    navLink = null;
                } else {
                    navLink = cursor.getString(navColumn);
                }
                Integer contentCode;
                if (cursor.isNull(contentColumn)) {
                    contentCode = null;
                } else {
                    contentCode = cursor.getInt(contentColumn);
                }
                Integer priceValue;
                if (cursor.isNull(titleColumn)) {
                    priceValue = null;
                } else {
                    priceValue = cursor.getInt(titleColumn);
                }
                String authorName;
                if (cursor.isNull(authorColumn)) {
                    authorName = null;
                } else {
                    authorName = cursor.getString(authorColumn);
                }
                String description;
                if (cursor.isNull(descColumn)) {
                    description = null;
                } else {
                    description = cursor.getString(descColumn);
                }
                String imageLink;
                if (cursor.isNull(imageColumn)) {
                    imageLink = null;
                } else {
                    imageLink = cursor.getString(imageColumn);
                }
                Integer quantity;
                if (cursor.isNull(priceColumn)) {
                    quantity = null;
                } else {
                    quantity = cursor.getInt(priceColumn);
                }
                String category;
                if (cursor.isNull(shortDescColumn)) {
                    category = null;
                } else {
                    category = cursor.getString(shortDescColumn);
                }
                BookRecord record = new BookRecord(pageId, pageName, navLink, contentCode,
                        priceValue, authorName, description, imageLink, quantity, category);
                resultList.add(record);
            }
            return resultList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<BookRecord> loadAll() {
        oo0o00Oo(new byte[]{}, 18);
        int paramCount = 0;
        o0ooO0o_2 statement =
                o0ooO0o_2.O00OOO(oo0o00Oo(new byte[]{}, 0x7B), paramCount + 0);
        this.__db.oO0oO0oO();
        Cursor cursor = oO0oO0oO.query(this.__db, statement, false, null);
        try {
            int pageCountColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xCE));
            int nameColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xD2));
            int navColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 3));
            int contentColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 41));
            int titleColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 189));
            int authorColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0xE2));
            int descColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0x63));
            int imageColumn = o0ooOO00.ooO000O(cursor, decodeBase64WithKey(new byte[]{}, 0x69));
            int priceColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 55));
            int shortDescColumn = o0ooOO00.ooO000O(cursor, oo0o00Oo(new byte[]{}, 181));
            List<BookRecord> resultList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long pageId;
                if (cursor.isNull(pageCountColumn)) {
                    pageId = null;
                } else {
                    pageId = cursor.getLong(pageCountColumn);
                }
                String pageName;
                if (cursor.isNull(nameColumn)) {
                    pageName = null;
                } else {
                    pageName = cursor.getString(nameColumn);
                }
                String navLink;
                if (cursor.isNull(navColumn)) {
                    navLink = null;
                } else {
                    navLink = cursor.getString(navColumn);
                }
                Integer contentCode;
                if (cursor.isNull(contentColumn)) {
                    contentCode = null;
                } else {
                    contentCode = cursor.getInt(contentColumn);
                }
                Integer priceValue;
                if (cursor.isNull(titleColumn)) {
                    priceValue = null;
                } else {
                    priceValue = cursor.getInt(titleColumn);
                }
                String authorName;
                if (cursor.isNull(authorColumn)) {
                    authorName = null;
                } else {
                    authorName = cursor.getString(authorColumn);
                }
                String description;
                if (cursor.isNull(descColumn)) {
                    description = null;
                } else {
                    description = cursor.getString(descColumn);
                }
                String imageLink;
                if (cursor.isNull(imageColumn)) {
                    imageLink = null;
                } else {
                    imageLink = cursor.getString(imageColumn);
                }
                Integer quantity;
                if (cursor.isNull(priceColumn)) {
                    quantity = null;
                } else {
                    quantity = cursor.getInt(priceColumn);
                }
                String category;
                if (cursor.isNull(shortDescColumn)) {
                    category = null;
                } else {
                    category = cursor.getString(shortDescColumn);
                }
                BookRecord record = new BookRecord(pageId, pageName, navLink, contentCode,
                        priceValue, authorName, description, imageLink, quantity, category);
                resultList.add(record);
            }
            return resultList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
