/*
 * Orders nullable string pairs by first element only, sorting nulls last; second elements are
 * ignored.
 */
package app.junk.report

class PairKeyComparator : Comparator<Pair<String, String>?> {
    override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
        return when {
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> o1.first.compareTo(o2.first)
        }
    }
}
