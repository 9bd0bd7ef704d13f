package app.junk.scan2

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import permission.storage.MediaItem2

// 用于消费大小数据的Consumer
class SizeConsumer<T>(val target: MediaItem2) : ooO0oo0O<Long> {

    override fun accept(size: Long) {

        target.dateModified += size
    }
}
