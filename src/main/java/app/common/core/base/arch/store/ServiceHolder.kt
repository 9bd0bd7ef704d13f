package app.common.core.base.arch.store

/** Values handed from one page to the page it opens, by key ([instance] is the app's one holder, made on first use). */
class ServiceHolder(initial: Map<String, Any?>? = null) {
    private val values = HashMap<String, Any?>(initial ?: emptyMap())

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: ServiceHolder? = null

        /** The app's one holder, made on first use. */
        @JvmStatic
        @JvmName("instanceOrNew")
        fun getInstance(): ServiceHolder = instance ?: ServiceHolder().also { instance = it }
    }
}
