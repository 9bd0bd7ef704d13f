package app.browser.web

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader

/** Hands a file that a page links to the app's downloader. */
class WebDownloadListener : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().navigation(IDownloader::class.java)?.download(url)
    }
}
