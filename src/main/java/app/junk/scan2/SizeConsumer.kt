/*
 * Adds each accepted size onto the target item's dateModified, so repeated calls accumulate.
 */
package app.junk.scan2

import io.reactivex.rxjava3.functions.Consumer
import permission.storage.MediaItem2

// 用于消费大小数据的Consumer
class SizeConsumer<T>(val target: MediaItem2) : Consumer<Long> {

    override fun accept(size: Long) {

        target.dateModified += size
    }
}
