/*
 * Sorts MediaFormat items by bitrate in ascending order; any other element type throws
 * ClassCastException.
 */
package app.cart.ui

import app.cache.model.MediaFormat

class ItemPositionComparator<T> : Comparator<T> {
  override fun compare (a: T, b: T): Int {
    return compareValues((a as MediaFormat).bitrate, (b as MediaFormat).bitrate)
  }
}
