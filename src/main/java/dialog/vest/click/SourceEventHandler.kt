/*
 * Callback that MoneyTaskClick passes to ToastConfigHolder.withSource. It logs one event for
 * Source ordinal 1 and a different event for ordinal 6, and ignores every other value.
 */
package dialog.vest.click

import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import com.mc.cpyr.lib_common.utils.Source

object SourceEventHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        // branches on the position of the value in Source
        when (source.ordinal) {
            1 -> EventDispatcher.onEvent(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(
                    byteArrayOf(),
                    145
                )
            )

            6 -> EventDispatcher.onEvent(
                StringDecoder.decode(
                    byteArrayOf(),
                    96
                )
            )
        }
    }
}
