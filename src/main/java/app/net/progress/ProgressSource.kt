/*
 * Forwards each read to the delegate, then reports the bytes just read, the running total and the
 * body's declared length.
 */
package app.net.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val responseBody: ProgressResponseBody,
    val baseSource: Source,
    delegate: Source
) : ForwardingSource(delegate) {

    var bytesRead = 0L
    var totalBytes = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // End of stream (-1) counts as zero bytes, so a read of 4096 followed by -1 reports 4096
        // and then 0, with the total unchanged.
        val safeRead = if (read == -1L) 0L else read
        // OkHttp returns -1 here when the length is unknown.
        val length = responseBody.responseBody.contentLength()
        totalBytes = length
        bytesRead += safeRead
        responseBody.progressListener.update(safeRead, bytesRead, length)
        return read
    }
}
