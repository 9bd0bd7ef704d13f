package app.media.task

import io.reactivex.rxjava3.functions.Consumer
import app.cache.model.CacheEntry

abstract class BaseCleanAction {

    open fun deleteEntry(entry: CacheEntry): Boolean = deleteItems(entry)

    open fun scan(consumer: Consumer<CacheEntry>): Boolean = execute(consumer)

    // The same two steps under the names that the junk actions implement (deleteItems, execute) and that the
    // junk jobs call (collect): an action implements one name of each pair.
    open fun deleteItems(entry: CacheEntry): Boolean = discard(entry)

    open fun execute(consumer: Consumer<CacheEntry>): Boolean = scanFiles(consumer)

    // Their names in the chat apps' scan actions (app.report.scan): scanFiles, and discard or prefetch.
    open fun scanFiles(consumer: Consumer<CacheEntry>): Boolean = scan(consumer)

    open fun discard(entry: CacheEntry): Boolean = prefetch(entry)

    open fun prefetch(item: CacheEntry): Boolean = deleteEntry(item)

    fun collect(consumer: Consumer<CacheEntry>): Boolean = scan(consumer)

    // The chat pop-up's name of the delete step.
    fun remove(entry: CacheEntry): Boolean = deleteEntry(entry)
}
