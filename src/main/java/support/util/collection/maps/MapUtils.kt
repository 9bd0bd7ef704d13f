package support.util.collection.maps

object MapUtils {
    /** A map of the given pairs, in their order. */
    fun <K, V> mapFromPairs(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)

    /** The same, as the change-background tab logger names it. */
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = mapFromPairs(*pairs)
}
