package app.news.popup

import app.ads.data.FileSizeKey
import kotlin.jvm.internal.Ref

class MaxOffsetLambda internal constructor(
    private val repository: PlayerErrorDialog,
    private val windowStart: Ref.LongRef,
    private val baseIndex: Ref.IntRef,
    private val timestamp: Ref.LongRef
) {

    suspend operator fun invoke(): Int {
        val itemDAO = repository.itemDao

        // record the current window start and base index.
        itemDAO.insertItems(FileSizeKey(windowStart.element, baseIndex.element))

        // delete the records returned for the timestamp.
        val sizeKeyRecords = itemDAO.getItemsSince(timestamp.element)
        for (sizeKeyRecord in sizeKeyRecords) {
            itemDAO.delete(sizeKeyRecord)
        }

        // highest count relative to baseIndex.element, or -1 when there is none.
        val values = itemDAO.allItems()
        if (values.isNullOrEmpty()) return -1
        val maxCount = values.maxByOrNull { it.count } ?: return -1
        return maxCount.count - baseIndex.element
    }
}
