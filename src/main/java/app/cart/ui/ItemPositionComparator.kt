package app.cart.ui

import app.cache.model.MediaFormat
import app.lib.coroutines.internal.util.compare.CoroutineUtils

class ItemPositionComparator<T> : Comparator<T> {
  override fun compare (a: T, b: T): Int {
    return CoroutineUtils.compareInts((a as MediaFormat).bitrate, (b as MediaFormat).bitrate)
  }
}
