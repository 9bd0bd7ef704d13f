/*
 * Sorts MediaFormat items by bitrate, highest first: left 100, right 200 returns positive.
 */
package app.cart.ui

import app.cache.model.MediaFormat
import java.util.Comparator

class MediaItemComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((right as MediaFormat).bitrate, (left as MediaFormat).bitrate)
    }
}
