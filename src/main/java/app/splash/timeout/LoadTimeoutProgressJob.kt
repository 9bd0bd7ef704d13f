/*
 * Advances viewModel.progress from near 0 toward 100 percent over timeout milliseconds, polling
 * every 100 ms and stopping once the elapsed time reaches timeout.
 */
package app.splash.timeout

import kotlinx.coroutines.delay

suspend fun loadTimeoutProgress(viewModel: SplashViewModel, timeout: Long) {
    val startTime = System.currentTimeMillis()
    delay(100)
    while (true) {
        val time = System.currentTimeMillis() - startTime
        if (time >= timeout) {
            break
        }
        // Example: with timeout 3000 and 1500 ms elapsed, this is 50f. A timeout of 0 breaks
        // before reaching here, so there is no division by zero.
        viewModel.progress.setValue(time * 100f / timeout)
        delay(100)
    }
}
