/*
 * Drives NewsWebState from WebView page events. A page start sets loading and failed to true, a
 * finish clears loading and copies the page title, and a main-frame error sets failed to false.
 * Links are split by URL prefix: matching addresses load in the WebView and all others go to an
 * external app through an intent.
 */
package app.news.web

import app.codec.base64.Base64Decoder
import fragment.navigation.NavigationLogTag
import logging.log
import app.storage.cache.AppHolder
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.codec.StringDecoder

// 负责链接加载的客户端
class NewsWebViewClient(val state: NewsWebState) : WebViewClient() {

    // 开始加载
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        NavigationLogTag.instance.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 206))
        state.loading.update(true)
        // Set to true on every start. It stays true unless onReceivedError later sees a main-frame
        // error.
        state.failed.update(true)
    }

    // 结束加载
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        NavigationLogTag.instance.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 18))
        state.loading.update(false)
        // 获取标题
        if (view != null) state.title.update(view.title)
    }

    // 加载错误
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // errorCode and description on WebResourceError need API 23, so this log line is skipped
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            NavigationLogTag.instance.log(StringDecoder.decode(byteArrayOf(), 111), "" + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 51) + error?.errorCode + " " + error?.description)
        // Errors for subresources, such as images, are logged but leave failed alone. Only
        // main-frame errors change it.
        if (request?.isForMainFrame == true) state.failed.update(false)
    }

    /**
     * Only the deprecated String overload is overridden, so its deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        NavigationLogTag.instance.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 142), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 52) + url)

        if (view != null && url != null) {
            // 以这两个前缀开头的地址交给WebView加载，其余交给外部应用处理
            return if (url.startsWith(StringDecoder.decode(byteArrayOf(), 243)) ||
                    url.startsWith(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 193))) {
                // 记录拦截到的url
                state.lastUrl = url
                // The default WebViewClient returns false here, which lets the WebView load the
                // URL itself.
                super.shouldOverrideUrlLoading(view, url)
            } else {
                // 交给外部应用打开
                try {
                    // NEW_TASK lets startActivity run from the AppHolder context, which need not
                    // be an activity.
                    AppHolder.getContext().startActivity(Intent(StringDecoder.decode(byteArrayOf(), 178), Uri.parse(url)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                } catch (e: Exception) {
                    // When no app can handle the URL, startActivity throws. The exception is
                    // printed and swallowed.
                    e.printStackTrace()
                }
                // Returns true even when the launch failed, so the WebView never loads a
                // non-matching URL itself.
                true
            }
        }
        // Reached only when view or url is null, and defers to the default handling.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
