package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.download.DownloadListener
import app.net.progress.ProgressInterceptor
import app.net.progress.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The network speed test's download: fetches a file in [owner]'s scope and reads its body through
 * [ProgressInterceptor], which reports each chunk to the given [ProgressListener]; once the body is read [listener]
 * hears [DownloadListener.onFinish], a failure (a bad address, an error answer, a cancel) goes to the progress
 * listener's `onFailed` on the main thread. [stop] ends the test and tells [listener] it is closed.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner) {
    var listener: DownloadListener? = null
    val running = AtomicBoolean(false)
    private var call: Call? = null

    fun download(url: String, progress: ProgressListener) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(progress)).build()
                val call = client.newCall(Request.Builder().url(url).build()).also { call = it }
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    response.body!!.source()
                }
                withContext(Dispatchers.Main) { listener?.onFinish(true) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { progress.onFailed(e) }
            }
        }
    }

    fun cancel() {
        call?.cancel()
    }

    fun stop() {
        running.set(false)
        listener?.onClose()
    }
}
