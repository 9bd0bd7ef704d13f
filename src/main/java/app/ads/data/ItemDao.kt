package app.ads.data

interface ItemDao {
    suspend fun getItemsSince(timestamp: Long): List<FileSizeKey>

    suspend fun getAllItems(): List<FileSizeKey>

    suspend fun getCount()

    suspend fun insertItems(vararg items: FileSizeKey)

    suspend fun delete(vararg items: FileSizeKey)

    /** The battery pop-up's reads: drop every record; the first level recorded between two times (null if none). */
    suspend fun clear()

    suspend fun firstLevelBetween(start: Long, end: Long): Int?
}
