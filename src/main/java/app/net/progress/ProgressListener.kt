/*
 * Receives per-read and cumulative byte counts against the content length, plus failure, state and
 * close callbacks.
 */
package app.net.progress

interface ProgressListener {
    fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long)

    fun onFailed(error: Throwable)

    fun onStateChanged(isMainThread: Boolean)

    fun onClose()
}
