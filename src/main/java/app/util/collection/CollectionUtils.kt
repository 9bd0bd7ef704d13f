package app.util.collection

/** List helpers. */
object CollectionUtils {

    /** A copy of [list] in random order. */
    @JvmStatic
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
