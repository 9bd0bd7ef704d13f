package app.media.task

import io.reactivex.rxjava3.functions.Consumer
import app.cache.model.CacheEntry

abstract class BaseCleanAction {

    open fun deleteEntry(entry: CacheEntry): Boolean = deleteItems(entry)

    open fun scan(consumer: Consumer<CacheEntry>): Boolean = execute(consumer)

    // The same two steps under the names that the junk actions implement (deleteItems, execute) and that the
    // junk jobs call (collect): an action implements one name of each pair.
    open fun deleteItems(entry: CacheEntry): Boolean = deleteEntry(entry)

    open fun execute(consumer: Consumer<CacheEntry>): Boolean = scan(consumer)

    fun collect(consumer: Consumer<CacheEntry>): Boolean = scan(consumer)
}
