/*
 * Suspends the calling coroutine for 2,000 milliseconds without blocking its thread.
 */
package app.home.clean

import kotlinx.coroutines.delay

class HomeHeaderDelay {
    suspend operator fun invoke() {
        delay(2_000)
    }
}
