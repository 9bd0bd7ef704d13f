/*
 * A suspending lambda that waits 700 ms and then always returns true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay as pause

class DelaySuspendLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        pause(700L)
        return true
    }

}
