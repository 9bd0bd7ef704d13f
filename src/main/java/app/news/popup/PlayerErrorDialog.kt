package app.news.popup

import app.ads.data.FileSizeKey
import app.ads.data.ItemDao

/**
 * The battery records of the pop-ups ([itemDao], the battery database's DAO); [MaxOffsetLambda] records a window in
 * it and reads back the highest count.
 */
class PlayerErrorDialog(val itemDao: ItemDao)

/** Every record, as [MaxOffsetLambda] names the DAO's [ItemDao.getAllItems]. */
suspend fun ItemDao.allItems(): List<FileSizeKey> = getAllItems()
