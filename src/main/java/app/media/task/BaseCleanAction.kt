package app.media.task

import io.reactivex.rxjava3.functions.Consumer
import app.cache.model.CacheEntry

abstract class BaseCleanAction {

    abstract fun deleteEntry(entry: CacheEntry): Boolean

    abstract fun scan(consumer: Consumer<CacheEntry>): Boolean
}
