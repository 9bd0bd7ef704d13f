/*
 * Orders MediaFormat values by durationUs, largest first, because the two arguments are compared
 * in reverse order.
 */
package app.cart.ui

import app.cache.model.MediaFormat

class SizeComparator constructor() : Comparator<MediaFormat?> {
    override fun compare(c1: MediaFormat?, c2: MediaFormat?): Int {
        return compareValues(c2!!.durationUs, c1!!.durationUs)
    }
}
