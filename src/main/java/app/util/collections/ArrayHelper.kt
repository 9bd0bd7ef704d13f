package app.util.collections

/** Array helpers. */
object ArrayHelper {
    /** The array as a list (a view of it, in order). */
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.asList()
}
