/*
 * Each accepted value is cast to MediaItem2 and appended to allItems; null or any other type
 * throws at the cast and leaves the list unchanged.
 */
package app.junk.scan2

import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import permission.storage.MediaItem2

// 将结果添加到列表中的Consumer
@Suppress("UPPER_BOUND_VIOLATED")
class ResultCollector<T>(
    scanner: DocumentScanner,
    context: Context,
    val pathMap: Map<*, *>,
    val allItems: MutableList<MediaItem2>
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val item = t as MediaItem2
        allItems.add(item)
    }
}
