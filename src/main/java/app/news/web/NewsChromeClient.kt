/*
 * Passes the WebView's loading progress into the shared NewsWebState, so anything watching
 * progress sees each new value.
 */
package app.news.web

import android.webkit.WebChromeClient
import android.webkit.WebView

// 负责浏览器事件监听的客户端
class NewsChromeClient(val state: NewsWebState) : WebChromeClient() {

    // 加载进度
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        state.progress.update(newProgress)
    }
}
