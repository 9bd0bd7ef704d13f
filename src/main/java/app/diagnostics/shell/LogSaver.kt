package app.diagnostics.shell

import android.util.Log

/** The network test's log. */
object LogSaver {
    fun i(tag: String, msg: String) = Log.i(tag, msg)
}
