/*
 * Streams an OkHttp response body into a file through a caller-supplied buffer and reports
 * percentage progress to a listener. Each read's byte count goes into the passed-in Ref.IntRef.
 * Completion is signalled once the written total reaches the declared content length, or at end of
 * stream when that length is unknown.
 */
package app.camera.image

import support.text.StringCipher
import app.codec.StringDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class FileDownloadCallback(private val file: File, private val buffer: ByteArray, private val readCount: Ref.IntRef, private val progressListener: (Int, Boolean) -> Unit) : Callback {
    public override fun onFailure(call: Call, e: IOException) {
        // Failures are only logged, and the progress listener is not called.
        AppLog.instance.log(StringCipher.decode(ByteArray(0), 76))
    }

    public override fun onResponse(call: Call, response: Response) {
        AppLog.instance.log(StringCipher.decode(ByteArray(0), 199))
        val input = response.body?.byteStream()
        val length = response.body?.contentLength()
        var offset = 0
        // use closes the file stream even if a read or write throws.
        FileOutputStream(file).use {
            while (true) {
                readCount.element = input?.read(buffer) ?: 0
                if (readCount.element == -1) {
                    // Without a length the end of the stream is the only sign of completion
                    if (length == -1L) progressListener(100, true)
                    break
                }

                it.write(buffer, 0, readCount.element)
                offset += readCount.element
                // Reaching the declared length reports completion, so 2048 of 2048 bytes gives 100
                // with done set to true.
                if (length != null && offset == length.toInt()) {
                    AppLog.instance.log(StringCipher.decode(ByteArray(0), 119))
                    progressListener(((offset.toFloat() / length) * 100).toInt(), true)
                    // Keep reading until the stream reports its end.
                    continue
                }

                // Intermediate progress: 512 of 2048 bytes gives (0.25 * 100).toInt() = 25,
                // flagged as not done. This is skipped when the length is unknown (-1).
                if (length != -1L) progressListener(((offset.toFloat() / length!!) * 100).toInt(), false)
            }

            it.flush()
            AppLog.instance.log(StringDecoder.decode(ByteArray(0), 29) + length + StringCipher.decode(ByteArray(0), 9) + offset)
        }
    }
}
