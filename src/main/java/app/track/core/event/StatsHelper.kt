package app.track.core.event

import android.util.Log

/** Start-up statistics: marks in the log when the SDK gate starts waiting. */
object StatsHelper {
    fun trackInitStart() {
        Log.i("StatsHelper", "sdk init start")
    }
}
