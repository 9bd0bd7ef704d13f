package app.cart.ui

import app.cache.model.MediaFormat
import app.common.util.CoroutineUtils
import java.util.Comparator

class MediaItemComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return CoroutineUtils.compareInt((right as MediaFormat).bitrate, (left as MediaFormat).bitrate)
    }
}
