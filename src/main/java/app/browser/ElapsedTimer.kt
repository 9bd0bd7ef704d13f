package app.browser

import android.os.SystemClock

/** Lets a task through at most once per interval: measures the time since it last let one through. */
class ElapsedTimer {
    private var last = -1L

    /**
     * The time since the last pass when at least [interval] ms have gone by (or on the first call), and notes
     * now as the last pass; -1 when less time has gone by.
     */
    @Synchronized
    fun checkInterval(interval: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val waited = if (last < 0) now else now - last
        if (last >= 0 && waited < interval) {
            return -1L
        }
        last = now
        return waited
    }
}
