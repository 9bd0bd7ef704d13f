package app.storage.api

import app.model.TimedItemList

/**
 * Storage contract for a [TimedItemList].
 */
interface Storage {
    fun save(data: TimedItemList): Boolean
    fun load(): TimedItemList?
}
