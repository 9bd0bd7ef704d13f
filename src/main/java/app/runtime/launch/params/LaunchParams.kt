package app.runtime.launch.params

/** The values that a launched page reads when it opens: the fragment it hosts and its layout, by key. */
class LaunchParams {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmField
        var instance: LaunchParams? = null
    }
}
