package app.media.task

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import app.cache.model.CacheEntry

abstract class BaseCleanAction {

    abstract fun deleteEntry(entry: CacheEntry): Boolean

    abstract fun scan(consumer: ooO0oo0O<CacheEntry?>): Boolean
}
