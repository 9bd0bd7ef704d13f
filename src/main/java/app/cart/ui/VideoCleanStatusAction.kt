/*
 * Reports a cancel event labelled by the fragment view model's type, using the same type-to-label
 * choice as CleanStatusAction, then sets the clean status to 4.
 */
package app.cart.ui

import app.codec.StringDecoder
import app.stats.events.EventReporter
import app.codec.bytes.ByteStringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanStatusAction(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val clean = VideoCleanFragment.requireViewModel(fragment).type

        val s = StringDecoder.decode(byteArrayOf(), 219)
        val s1: String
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
        EventReporter.reportCancel(s, s1)

        // Status 4 here differs from the 8 that CleanStatusAction sets after its own event.
        VideoCleanFragment.requireViewModel(fragment).viewModel.setCleanStatus(4)
    }
}
