package app.ads.data

interface ItemDao {
    suspend fun getItemsSince(timestamp: Long): List<FileSizeKey>

    suspend fun getAllItems(): List<FileSizeKey>

    suspend fun getCount()

    suspend fun insertItems(vararg items: FileSizeKey)

    suspend fun delete(vararg items: FileSizeKey)
}
