package app.sdk.group.api.internal.log

import android.util.Log

/** Writes an error, with its cause, to the Android log under a tag. */
object ErrorLogger {
    @JvmStatic
    fun report(tag: String?, msg: String, cause: Throwable?) {
        Log.e(tag, msg, cause)
    }
}
