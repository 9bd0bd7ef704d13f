/*
 * Sorts items ascending by durationUs after casting each to MediaFormat.
 */
package app.cart.ui

import app.cache.model.MediaFormat

class ItemOrderComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MediaFormat).durationUs, (o2 as MediaFormat).durationUs)
    }
}
