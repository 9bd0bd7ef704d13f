package app.browser.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web pages' client: tells [webViewCallback] each page address, counts the load errors of the main frame
 * ([hasError], cleared by a reload) and reports each finished page through [onPageDone].
 */
open class BaseWebViewClient(val webViewCallback: WebViewCallback?) : WebViewClient() {
    var hasError = 0

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (view != null && url != null) {
            webViewCallback?.onUrlChanged(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request == null || request.isForMainFrame) {
            hasError++
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageDone(view, url, hasError > 0)
    }

    open fun onPageDone(view: WebView?, url: String?, hasError: Boolean) {
    }
}
