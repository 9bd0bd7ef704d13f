package app.storage.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import core.lib.common.task.Converter;
import core.lib.common.task.TaskQueue;

/** A database on an open helper: queries with bound arguments, updates and inserts. */
public final class Database {
    public final SupportSQLiteOpenHelper helper;
    public final AdHelper.Config logger;
    public final TaskQueue queue;
    public final Converter<Object, Object> transformer;

    public Database(SupportSQLiteOpenHelper helper, AdHelper.Config logger, TaskQueue queue,
                    Converter<Object, Object> transformer) {
        this.helper = helper;
        this.logger = logger;
        this.queue = queue;
        this.transformer = transformer;
    }

    public Cursor query(String sql, Object... args) {
        logger.log("QUERY\n  sql: " + sql);
        return helper.getReadableDatabase().query(sql, args);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        logger.log("UPDATE " + table);
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT " + table);
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }
}
