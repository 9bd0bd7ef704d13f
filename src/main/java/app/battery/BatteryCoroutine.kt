/*
 * Subscribes BatteryMonitor.stateObserver to BatteryMonitor.stateObservable; the parameter is
 * never read.
 */
package app.battery

suspend fun batteryCoroutine(any: Any?) {
    //监听状态
    BatteryMonitor.stateObservable.observe(BatteryMonitor.stateObserver)
}
