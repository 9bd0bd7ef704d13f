/*
 * Reads book rows from a Room database and turns each row into a BookRecord, for three queries: by
 * a list of names, by a list of tags, and over all rows. Each method gets its SQL text and its ten
 * column names from the helper calls, acquires a pooled RoomSQLiteQuery and runs it through DBUtil
 * on the calling thread. It looks up every column index once, then walks the cursor, building one
 * record per row from boxed values so that SQL NULL stays null. The cursor is closed and the
 * statement released in a finally block, so both are freed even if a column lookup throws. The
 * database handle is the only state the methods share.
 */
package app.catalog.api;

import static app.codec.base64.Base64Decoder.decodeBase64WithKey;
import static app.text.TextHelper.appendDecodedOnly;
import static o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.catalog.model.BookRecord;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class PageEntryDaoImpl implements BookRepository {

    /**
     * Final, so every query made by this instance runs against the database passed to the
     * constructor.
     */
    public final RoomDatabase __db;

    public PageEntryDaoImpl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public List<BookRecord> findByNames(List<String> names) {
        StringBuilder sql = new StringBuilder();
        // Starts the statement text; the bind placeholders are appended after it.
        sql.append(decodeBase64WithKey(new byte[]{}, 0xAB));
        // The number of bind arguments. For example, names ["a", null, "c"] give 3, so the next
        // call appends "?,?,?" and the loop binds indexes 1, 2 and 3.
        int paramCount = names.size();
        // One bind placeholder per requested value
        androidx.room.util.StringUtil.appendPlaceholders(sql, paramCount);
        // The statement comes from Room's shared pool and must be released when done. Its argument
        // count must equal the number of placeholders, because the bind loop writes one index per
        // list element and indexes past the count fall outside the statement's argument arrays.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(appendDecodedOnly(new byte[]{}, 194, sql), paramCount + 0);
        // SQLite bind indexes start at 1, not 0.
        int placeholderIndex = 1;
        for (String name : names) {
            // A null element is bound as SQL NULL, because bindString is never handed null.
            if (name == null) {
                statement.bindNull(placeholderIndex);
            } else {
                statement.bindString(placeholderIndex, name);
            }
            placeholderIndex++;
        }
        // Room's check that this blocking query is not made inside a suspending transaction; it
        // throws before any cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory; null means no cancellation signal is
        // passed.
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Each index is resolved once, before the row loop. getColumnIndexOrThrow throws
            // IllegalArgumentException when the result lacks that column, and the finally block
            // still closes the cursor and releases the statement.
            int pageCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 138));
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xAE));
            int navColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0x64));
            int contentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 50));
            int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 6));
            int authorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xB7));
            int descColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0x94));
            int imageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 46));
            int priceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xBA));
            int shortDescColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xEA));
            // Pre-sized to the cursor's row count so that adding rows does not grow the list.
            List<BookRecord> resultList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long pageId;
                // getLong and getInt cannot report NULL, so isNull is checked first to keep an
                // absent value as null instead of a number.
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
                // The values go to BookRecord by position, so this argument order has to match its
                // constructor parameters.
                BookRecord record = new BookRecord(pageId, pageName, navLink, contentCode,
                        priceValue, authorName, description, imageLink, quantity, category);
                resultList.add(record);
            }
            return resultList;
        } finally {
            cursor.close();
            // Returns the statement to Room's pool; it must not be bound or queried after this.
            statement.release();
        }
    }

    @Override
    public List<BookRecord> findByTags(List<String> tags) {
        StringBuilder sql = new StringBuilder();
        sql.append(decodeBase64WithKey(new byte[]{}, 0xF6));
        int paramCount = tags.size();
        // One bind placeholder per requested value
        androidx.room.util.StringUtil.appendPlaceholders(sql, paramCount);
        // The count passed here is tags.size(), matching the placeholders appended just above.
        RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire(appendDecodedOnly(new byte[]{}, 8, sql),
                        paramCount + 0);
        int placeholderIndex = 1;
        // Tags are bound in list order, so the n-th tag fills the n-th placeholder.
        for (String tag : tags) {
            if (tag == null) {
                statement.bindNull(placeholderIndex);
            } else {
                statement.bindString(placeholderIndex, tag);
            }
            placeholderIndex++;
        }
        // Throws before the query runs if the caller is inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Indexes are resolved against this cursor's own columns; none are reused from another
            // query.
            int pageCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xB8));
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 88));
            int navColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 119));
            int contentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 62));
            int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 113));
            int authorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 250));
            int descColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 222));
            int imageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 7));
            int priceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xCA));
            int shortDescColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 153));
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
            // An empty list when the query matches no rows.
            return resultList;
        } finally {
            // Closes the cursor before the pooled statement is released, on every exit path.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<BookRecord> loadAll() {
        oo0o00Oo(new byte[]{}, 18);
        int paramCount = 0;
        // The query text carries no placeholders, so there is nothing to bind before running it.
        RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire(oo0o00Oo(new byte[]{}, 0x7B), paramCount + 0);
        this.__db.assertNotSuspendingTransaction();
        // A blocking call on the calling thread, made after the suspending-transaction check.
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // A missing column makes this throw before any row is read, and the finally block
            // still frees the cursor and statement.
            int pageCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xCE));
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xD2));
            int navColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 3));
            int contentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 41));
            int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 189));
            int authorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0xE2));
            int descColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0x63));
            int imageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, decodeBase64WithKey(new byte[]{}, 0x69));
            int priceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 55));
            int shortDescColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oo0o00Oo(new byte[]{}, 181));
            List<BookRecord> resultList = new ArrayList<>(cursor.getCount());
            // moveToNext returns false once past the last row, so an empty result leaves the list
            // empty.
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
            // Closing and releasing happen here whether the loop finishes or a read throws.
            cursor.close();
            statement.release();
        }
    }
}
