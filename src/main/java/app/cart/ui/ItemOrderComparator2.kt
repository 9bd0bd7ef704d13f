package app.cart.ui

import app.cache.model.MediaFormat
import app.lib.coroutines.internal.util.compare.CoroutineUtils

class ItemOrderComparator2<T> : Comparator<T> {
  override fun compare (a: T, b: T): Int {
    return CoroutineUtils.compareInts((b as MediaFormat).durationUs, (a as MediaFormat).durationUs)
  }
}
