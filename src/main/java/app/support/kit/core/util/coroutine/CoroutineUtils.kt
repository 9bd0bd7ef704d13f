package app.support.kit.core.util.coroutine

import app.common.core.base.arch.store.ServiceHolder

object CoroutineUtils {
    /** The value that the opening page left in [store] under [key]; null when there is none. */
    @JvmStatic
    fun readParam(store: ServiceHolder, key: String): Any? = store.get(key)
}
