/*
 * Implements a float callback that discards its argument, for places that require a (Float) ->
 * Unit handler but need no reaction.
 */
package app.meter.gauge

internal object IgnoreFloatHandler : (Float) -> Unit {
    override fun invoke(p1: Float) {
        // no-op
    }
}
