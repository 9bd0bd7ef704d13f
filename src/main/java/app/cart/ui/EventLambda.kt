/*
 * Holds one shared callback for MediaFormat values; invoking it does nothing.
 */
package app.cart.ui

import app.cache.model.MediaFormat

class EventLambda : Function1<MediaFormat, Unit> {
    override fun invoke(p1: MediaFormat) {}

    companion object {
        val INSTANCE: EventLambda = EventLambda()
    }
}
