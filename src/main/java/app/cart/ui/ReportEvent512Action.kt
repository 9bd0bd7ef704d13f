/*
 * Reports an exposure labelled by the model state, then records action code 512 on the model's
 * actions.
 */
package app.cart.ui

import app.codec.base64.StringLookup
import app.stats.events.EventReporter
import guard.text.TextDecoder

class ReportEvent512Action(private val outer: ModelHolder) : Function0<Unit> {

    override fun invoke() {
        val temp = ModelHolder.getModel(outer).state
        val category = TextDecoder.decode(byteArrayOf(), 186)
        // Same three-way choice as a when: state 2, state 4, then every other state.
        val state = if (temp == 2) {
            StringLookup.decode(byteArrayOf(), 198)
        } else {
            if (temp != 4) StringLookup.decode(byteArrayOf(), 71) else TextDecoder.decode(byteArrayOf(), 27)
        }

        EventReporter.instance.reportExposure(category, state)
        ModelHolder.getModel(outer).actions.report(0x200)
    }
}
