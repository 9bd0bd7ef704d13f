/*
 * Each TimeGuard creates an AtomicBoolean and discards it, keeping no state.
 */
package app.nettime

import java.util.concurrent.atomic.AtomicBoolean

class TimeGuard {

    init {
        AtomicBoolean(false)
    }

}
