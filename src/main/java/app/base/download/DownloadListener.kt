package app.base.download

import app.net.progress.ProgressListener

/** A download's listener: its progress as [ProgressListener] reports it, and [onFinish] once the body is read. */
interface DownloadListener : ProgressListener {
    fun onFinish(success: Boolean)

    override fun onStateChanged(isMainThread: Boolean) {}
}
