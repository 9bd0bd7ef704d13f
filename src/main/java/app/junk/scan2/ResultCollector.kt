package app.junk.scan2

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import android.content.Context
import permission.storage.MediaItem2

// 将结果添加到列表中的Consumer
class ResultCollector<T>(
    scanner: DocumentScanner,
    context: Context,
    val pathMap: Map<*, *>,
    val allItems: MutableList<MediaItem2>
) : ooO0oo0O<Any?> {

    override fun accept(t: Any?) {
        val item = t as MediaItem2
        allItems.add(item)
    }
}
