package app.module.common.util

import app.module.wallpaper.view.callback.DownloadProgressListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes a download into [file] through [buffer], telling [listener] each whole percent reached ([progress] keeps
 * the last one told), then the finished file or the failure.
 */
class DownloadFileCallback(
    private val file: File,
    private val buffer: ByteArray,
    private val progress: Ref.IntRef,
    private val listener: DownloadProgressListener
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        listener.onFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                val body = it.body ?: throw IOException("empty body")
                val total = body.contentLength()
                var done = 0L
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    FileOutputStream(file).use { out ->
                        while (true) {
                            val n = input.read(buffer)
                            if (n == -1) break
                            out.write(buffer, 0, n)
                            done += n
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                if (percent != progress.element) {
                                    progress.element = percent
                                    listener.onProgress(percent)
                                }
                            }
                        }
                    }
                }
            }
            listener.onFinished(file)
        } catch (e: IOException) {
            listener.onFailed(e)
        }
    }
}
