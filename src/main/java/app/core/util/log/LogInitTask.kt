package app.core.util.log

import android.app.Application
import android.util.Log
import app.crash.Log2

/**
 * Sets up the app's log output for this process ([tag] is the process's log name): in [debug] mode the debug and
 * verbose levels get through too.
 */
class LogInitTask(
    @JvmField val application: Application,
    @JvmField val tag: String,
    @JvmField val debug: Boolean
) : Runnable {
    override fun run() {
        Log2.minLevel = if (debug) Log.VERBOSE else Log.INFO
    }
}
