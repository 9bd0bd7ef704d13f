package app.ads.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.codec.base64.Base64Decoder
import java.util.concurrent.Callable
import o0oo0ooO.o0oOo0O0.o0o000O0

/**
 * The battery pop-up database's DAO ([ItemDao]) as Room builds it for `ScenesBatteryDatabase_Impl`: one table of
 * battery levels by time (a record is a [FileSizeKey]: [FileSizeKey.size] the time, [FileSizeKey.count] the level,
 * [FileSizeKey.cachedValue] its row id). The table's and its columns' names are the hidden names that the database's
 * schema check gives them (table, row id, then the two value columns in its order); values go in as parameters.
 */
class PageDaoImpl(private val db: RoomDatabase) : ItemDao {

    private val table = o0o000O0.oo0o00Oo(byteArrayOf(), 191)
    private val idColumn = o0o000O0.oo0o00Oo(byteArrayOf(), 227)
    private val timeColumn = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 171)
    private val levelColumn = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 72)

    private suspend fun <T> run(block: () -> T): T = CoroutinesRoom.execute(db, false, Callable { block() })

    private fun readItems(cursor: Cursor): List<FileSizeKey> = cursor.use {
        val items = ArrayList<FileSizeKey>(it.count)
        while (it.moveToNext()) {
            val item = FileSizeKey(it.getLong(it.getColumnIndexOrThrow(timeColumn)), it.getInt(it.getColumnIndexOrThrow(levelColumn)))
            val id = it.getColumnIndexOrThrow(idColumn)
            item.cachedValue = if (it.isNull(id)) null else it.getInt(id)
            items.add(item)
        }
        items
    }

    private fun write(sql: String, vararg args: Any?) {
        db.openHelper.writableDatabase.execSQL(sql, args)
    }

    override suspend fun getItemsSince(timestamp: Long): List<FileSizeKey> = run {
        readItems(db.query(SimpleSQLiteQuery("SELECT * FROM `$table` WHERE `$timeColumn` >= ? ORDER BY `$timeColumn`", arrayOf(timestamp))))
    }

    override suspend fun getAllItems(): List<FileSizeKey> = run {
        readItems(db.query(SimpleSQLiteQuery("SELECT * FROM `$table`")))
    }

    override suspend fun getCount() = run {
        db.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM `$table`")).close()
    }

    override suspend fun insertItems(vararg items: FileSizeKey) = run {
        db.runInTransaction {
            for (item in items) {
                write("INSERT OR REPLACE INTO `$table` (`$idColumn`,`$timeColumn`,`$levelColumn`) VALUES (?,?,?)",
                    item.cachedValue, item.size, item.count)
            }
        }
    }

    override suspend fun delete(vararg items: FileSizeKey) = run {
        db.runInTransaction {
            for (item in items) {
                write("DELETE FROM `$table` WHERE `$idColumn` = ?", item.cachedValue)
            }
        }
    }

    override suspend fun clear() = run {
        write("DELETE FROM `$table`")
    }

    override suspend fun firstLevelBetween(start: Long, end: Long): Int? = run {
        db.query(SimpleSQLiteQuery(
            "SELECT `$levelColumn` FROM `$table` WHERE `$timeColumn` BETWEEN ? AND ? ORDER BY `$timeColumn` LIMIT 1",
            arrayOf(start, end)
        )).use { if (it.moveToFirst() && !it.isNull(0)) it.getInt(0) else null }
    }
}
