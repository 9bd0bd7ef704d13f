/*
 * Passes through the wrapped body's type and length while serving its bytes through a
 * ProgressSource, so each read updates the listener.
 */
package app.net.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {

    /**
     * Null until the first source() call, then reused.
     */
    var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    /**
     * Built once; later calls return the same buffered source, so the body is read and reported
     * only once.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            val source = responseBody.source()
            val wrapped = ProgressSource(this, source, source)
            val buffered = wrapped.buffer()
            // Reads the whole body up front, reporting progress while it is buffered.
            buffered.request(Long.MAX_VALUE)
            bufferedSource = buffered
        }
        return bufferedSource!!
    }

    override fun contentLength(): Long = responseBody.contentLength()
}
