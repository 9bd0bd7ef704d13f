/*
 * Reports a cancel, not an exposure, for the video clean fragment, labelled by its view model
 * state, then records action code 1.
 */
package app.cart.ui

import app.codec.base64.StringLookup
import app.stats.events.EventReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import guard.text.TextDecoder

class VideoReportAction1(private val mFragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val state = mFragment.requireViewModel().state
        val category = TextDecoder.decode(byteArrayOf(), 117)
        // States 2 and 4 map to distinct labels; any other value, including unexpected ones, falls
        // to the default.
        val name = when (state) {
            2 -> StringLookup.decode(byteArrayOf(), 198)
            4 -> TextDecoder.decode(byteArrayOf(), 27)
            else -> StringLookup.decode(byteArrayOf(), 71)
        }
        EventReporter.instance.reportCancel(category, name)
        mFragment.requireViewModel().actions.report(1)
    }
}
