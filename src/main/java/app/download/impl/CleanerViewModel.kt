package app.download.impl

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2

/**
 * The downloader's shared parts: the app context, the system DownloadManager, its log, and what is done with a
 * download that the DownloadManager reports.
 */
object CleanerViewModel {

    /** What the DownloadManager reports of one download. */
    data class DownloadInfo(val id: Long, val status: Int, val localUri: String?, val mediaType: String?)

    private val logger = Log2.logger("Downloader")

    fun logger(): Log2.ClickEvent = logger

    fun context(): Context = AppComponentHolder.baseAppComponent.appContext()

    fun downloadManager(): DownloadManager =
        context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The download's row in the DownloadManager, or null when it has none. */
    fun downloadInfo(id: Long): DownloadInfo? {
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { c ->
            if (c.moveToFirst()) {
                return DownloadInfo(
                    id,
                    c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)),
                    c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)),
                    c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))
                )
            }
        }
        return null
    }

    /** A finished download is opened with the app that views its type; any other state is only logged. */
    fun handleDownload(info: DownloadInfo?) {
        if (info == null || info.status != DownloadManager.STATUS_SUCCESSFUL || info.localUri == null) {
            logger.info("download not finished: $info")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(info.localUri), info.mediaType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context().startActivity(intent)
        } catch (e: Exception) {
            logger.error("no app opens $info", e)
        }
    }
}
