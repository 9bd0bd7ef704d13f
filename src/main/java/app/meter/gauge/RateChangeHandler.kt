/*
 * Forwards every float it receives to owner's valueLiveData through update.
 */
package app.meter.gauge

internal class RateChangeHandler(val owner: Gauge) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        owner.valueLiveData.update(p1)
    }
}
