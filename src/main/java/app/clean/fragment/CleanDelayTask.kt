/*
 * Suspends the caller's coroutine for 700 milliseconds, then returns true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

suspend fun cleanDelayTask(): Boolean {
    delay(700L)
    return true
}
