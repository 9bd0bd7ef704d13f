/*
 * Reports an exposure whose second label depends on the model state, then records action code 128
 * on the model's actions.
 */
package app.cart.ui

import app.codec.base64.StringLookup
import app.stats.events.EventReporter
import guard.text.TextDecoder

class ReportEvent128Action(private val owner: ModelHolder) : Function0<Unit> {

    override fun invoke() {
        val last = ModelHolder.getModel(owner).state
        val category = TextDecoder.decode(byteArrayOf(), 186)
        // States 2 and 4 each get their own label; every other state shares a third.
        val state = when (last) {
            2 -> StringLookup.decode(byteArrayOf(), 198)
            else -> if (last != 4) StringLookup.decode(byteArrayOf(), 71) else TextDecoder.decode(byteArrayOf(), 27)
        }
        EventReporter.instance.reportExposure(category, state)
        ModelHolder.getModel(owner).actions.report(128)
    }
}
