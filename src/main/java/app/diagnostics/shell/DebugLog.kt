package app.diagnostics.shell

import android.util.Log

/** The app's debug log: a message under a tag at one of the Android log levels. */
object DebugLog {
    @JvmStatic
    fun logDebug(tag: String, msg: String) = Log.d(tag, msg)

    @JvmStatic
    fun logInfo(tag: String, msg: String) = Log.i(tag, msg)

    @JvmStatic
    fun logWarning(tag: String, msg: String) = Log.w(tag, msg)

    @JvmStatic
    fun logError(tag: String, msg: String) = Log.e(tag, msg)
}
