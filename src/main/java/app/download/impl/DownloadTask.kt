/*
 * Acts as a callback that receives a stored task id string and decides what to do with it. An
 * empty string starts a new DownloadManager download, records the returned id under fileName in
 * StorageHolder and shows a toast on the main thread. A positive numeric string is treated as an
 * existing download and handed to CleanerViewModel.handleDownload. Any other value is only logged
 * as a warning.
 */
package app.download.impl

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.base.lib.core.store.client.holder.StorageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 文件名: DownloadTask.kt
 * 描  述: 下载任务，发起下载请求并跟踪结果
 */
class DownloadTask(private val url: String, private val fileName: String) : (String) -> Unit {
    override fun invoke(taskId: String) {
        if (taskId.isNotEmpty()) {
            // Non-numeric text becomes 0 and so reaches the warning branch, e.g. "abc" gives 0;
            // "-5" parses to -5 and also warns.
            val id = taskId.toLongOrNull() ?: 0L
            if (id > 0) {
                CleanerViewModel.apply {
                    val info = downloadInfo(id)
                    logger().debug(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 54) + info +
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 41) + fileName +
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 225) + url +
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241) + taskId
                    )
                    // Uses the same info object that was just logged, so the log shows exactly
                    // what handleDownload receives.
                    handleDownload(info)
                }
            } else {
                CleanerViewModel.logger().warn(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 29) + fileName +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 139) + url +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 230) + taskId
                )
            }
        } else {
            // The empty-id branch is the only path that enqueues; the destination folder is
            // created first so DownloadManager has a directory to write into, and the mkdirs
            // result is not checked.
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            CleanerViewModel.apply {
                val enqueueId = downloadManager().enqueue(
                    DownloadManager.Request(Uri.parse(url))
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setTitle(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 142) + fileName + "]")
                        .setDescription(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 215))
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            // last path segment before the query string
                            url.substringBefore('?').substringAfterLast('/')
                        )
                )
                // Stores the enqueue id as a decimal string under fileName, the form the non-empty
                // branches above parse back with toLongOrNull.
                StorageHolder.put(fileName, enqueueId.toString())
                logger().info(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 3) + fileName +
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 148) + url +
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 145) + enqueueId
                )
            }
            // Toast has to be shown on the main thread. GlobalScope ties the job to no lifecycle.
            GlobalScope.launch(Dispatchers.Main) { downloadToast() }
        }
    }
}
