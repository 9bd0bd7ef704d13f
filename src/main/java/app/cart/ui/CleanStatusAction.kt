/*
 * Reports an event whose label depends on the host state's type, then moves the view model's clean
 * status to 8.
 */
package app.cart.ui

import app.codec.StringDecoder
import app.stats.events.EventReporter
import app.codec.bytes.ByteStringDecoder

class CleanStatusAction(val host: ModelHolder) : () -> Unit {
    override fun invoke() {
        val clean = ModelHolder.state(host).type

        val s = StringDecoder.decode(byteArrayOf(), 137)
        val s1: String
        // Types 2 and 4 get their own labels; every other type shares the fallback label.
        when (clean) {
            2 -> {
                s1 = StringDecoder.decode(byteArrayOf(), 198)
            }

            4 -> {
                s1 = ByteStringDecoder.decode(byteArrayOf(), 27)
            }

            else -> {
                s1 = StringDecoder.decode(byteArrayOf(), 71)
            }
        }
        EventReporter.reportEvent(s, s1)

        ModelHolder.state(host).viewModel.setCleanStatus(8)
    }
}
