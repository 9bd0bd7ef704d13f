/*
 * Orders entries by ascending durationUs after casting each one to MediaEntry; any other type
 * throws ClassCastException.
 */
package app.cart.ui

import com.cleaner.data.media.MediaEntry

class SortKeyComparator<T> : Comparator<Any> {
    override fun compare(
        p0: Any,
        p1: Any
    ): Int {
        return compareValues((p0 as MediaEntry).durationUs, (p1 as MediaEntry).durationUs)
    }
}
