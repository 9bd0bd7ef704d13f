/*
 * Sorts MediaFormat items by durationUs in descending order, because b's value is compared before
 * a's.
 */
package app.cart.ui

import app.cache.model.MediaFormat

class ItemOrderComparator2<T> : Comparator<T> {
  override fun compare (a: T, b: T): Int {
    return compareValues((b as MediaFormat).durationUs, (a as MediaFormat).durationUs)
  }
}
