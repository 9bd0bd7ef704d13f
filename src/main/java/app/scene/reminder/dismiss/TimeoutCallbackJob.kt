package app.scene.reminder.dismiss

import kotlinx.coroutines.delay

class TimeoutCallbackJob(private val scene: ResultFragment) {
    // Waits for the configured number of seconds, then reports a positive result once and clears the callback.
    suspend fun runTimeout() {
        val delayMillis = scene.getViewModel().getConfig().delaySeconds * 1000L
        delay(delayMillis)
        val fragmentFilter = scene.fragmentFilter
        if (fragmentFilter != null) {
            fragmentFilter.onResult(scene, true)
        }
        scene.fragmentFilter = null
    }
}
