/*
 * Reports an exposure labelled by the model state, then records action code 16 on the model's
 * actions.
 */
package app.cart.ui

import app.codec.base64.StringLookup
import app.stats.events.EventReporter
import guard.text.TextDecoder

class ReportEvent16Action(private val outer: ModelHolder) : Function0<Unit> {

    override fun invoke() {
        val last = ModelHolder.getModel(outer).state
        val category = TextDecoder.decode(byteArrayOf(), 186)
        // States 2 and 4 get distinct labels; any other value, including unexpected ones, takes
        // the default.
        val action = when (last) {
            2 -> StringLookup.decode(byteArrayOf(), 198)
            4 -> TextDecoder.decode(byteArrayOf(), 27)
            else -> StringLookup.decode(byteArrayOf(), 71)
        }
        EventReporter.instance.reportExposure(category, action)
        ModelHolder.getModel(outer).actions.report(16)
    }
}
