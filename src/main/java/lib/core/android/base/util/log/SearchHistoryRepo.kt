package lib.core.android.base.util.log

import app.crash.Log2

/** The search pages' logs, one per search type. */
object SearchHistoryRepo {
    class SearchLog(val type: String) {
        fun info(msg: String) = Log2.info(type, msg)

        fun tryEmit(e: Throwable, msg: String) = Log2.error(type, msg + ": " + e)
    }

    @JvmStatic
    fun getAllBySearchType(type: String): SearchLog? = SearchLog(type)
}
