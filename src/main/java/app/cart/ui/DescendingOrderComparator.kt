/*
 * Orders MediaFormat items by descending bitrate by comparing the second argument against the
 * first.
 */
package app.cart.ui

import app.cache.model.MediaFormat

class DescendingOrderComparator<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T,
    ): Int {
        return compareValues((o2 as MediaFormat).bitrate, (o1 as MediaFormat).bitrate)
    }
}
