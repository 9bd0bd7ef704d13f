package app.lib.base.core.common.store

/**
 * Values that one page hands to the next one it opens, by key, in memory (the home header puts the junk files it
 * found before it opens the junk clean scene).
 */
class ViewModelHolder() {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        /** The holder in use (a page that finds none sets a new one, as the junk detail page does). */
        @get:JvmName("current")
        @set:JvmName("current")
        var instance: ViewModelHolder? = ViewModelHolder()

        @JvmStatic
        fun getInstance(): ViewModelHolder = instance!!
    }
}
