/*
 * Runs the download step of the network test. It replaces the view model's job, reads a stored
 * config string from AuthManager, parses it as a TaskDataResponse, picks a download URL and starts
 * a fresh NetworkDownloadManager that it keeps on the view model. run stays suspended until
 * DownloadProgressListener2, which receives the continuation, resumes it, and only then is
 * progress set to 60.
 */
package app.networktest.coroutine

import app.config.model.TaskDataResponse
import app.analytics.report.AuthManager
import app.diagnostics.shell.DebugLog
import app.net.launchSafely
import app.networktest.coroutine.DownloadProgressListener
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import app.codec.base64.Base64Decoder
import core.lifecycle.LifecycleOwnerRef
import app.codec.StringDecoder
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Coroutine: restarts the view model job, then reads the task config and starts the download test.
 * Implementation: [run] cancels [viewModel.job], reads the config JSON from [AuthManager], parses [TaskDataResponse],
 * resolves the download URL, starts a new [NetworkDownloadManager], suspends until the progress listener resumes it,
 * then sets progress to 60.
 */
class TaskDataFetchCoroutine(
    private val viewModel: NetworkTestViewModel,
    private val lifecycleOwner: LifecycleOwnerRef
) {

    suspend fun run(): Boolean {
        DebugLog.logInfo(StringDecoder.ByteStringDecoder(byteArrayOf(), 53), StringDecoder.ByteStringDecoder(byteArrayOf(), 253))
        // The old job is cancelled before it is replaced, so the view model holds only the job
        // launched here.
        viewModel.job?.let { job ->
            job.cancel()
        }
        viewModel.job = launchSafely(viewModel) {}
        suspendCoroutine<Boolean> { continuation ->
            val url = AuthManager.instance.getString(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 135))
            DebugLog.logInfo(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71), StringDecoder.ByteStringDecoder(byteArrayOf(), 189) + url)
            val jsonResult = try {
                // The stored string is parsed as JSON, and any parse failure gives null and so
                // falls through to the fallback URL.
                Gson().fromJson(url, TaskDataResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val dataUrl: String? = jsonResult?.downloadUrl

            // Log the parsed URL before the fallback
            DebugLog.logInfo(StringDecoder.ByteStringDecoder(byteArrayOf(), 60), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 117) + dataUrl)

            // A null or empty URL falls back to the "app.speedtest" system property, then to a
            // built-in decoded string.
            val finalUrl = if (dataUrl.isNullOrEmpty()) {
                System.getProperty("app.speedtest") ?: Base64Decoder.decodeBase64WithKey(byteArrayOf(), 98)
            } else {
                dataUrl
            }

            // Log the final URL for downloading
            DebugLog.logInfo(StringDecoder.ByteStringDecoder(byteArrayOf(), 91), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 185) + finalUrl)

            // Any earlier download is cancelled before the new manager starts.
            viewModel.downloadManager?.cancel()
            val startTime = System.currentTimeMillis()
            // loadedBytes is shared with DownloadProgressListener2, while speed and lastUpdateTime
            // below are shared with DownloadProgressListener as its two totals.
            val loadedBytes = Ref.LongRef().apply { element = 0L }

            val manager = NetworkDownloadManager(lifecycleOwner)
            val progressListener = DownloadProgressListener2(finalUrl, loadedBytes, startTime, continuation, viewModel, lifecycleOwner)
            manager.listener = progressListener
            // running is set before download is called.
            manager.running.set(true)

            val speed = Ref.LongRef().apply { element = 0L }
            val lastUpdateTime = Ref.LongRef().apply { element = 0L }

            manager.download(finalUrl, DownloadProgressListener(manager, speed, lastUpdateTime))
            // Storing the manager lets the next run cancel it.
            viewModel.downloadManager = manager
        }
        viewModel.progress.value = 60f
        return true
    }
}
