package app.browser.web

import android.content.Context
import android.webkit.WebView
import lib.observable.ObservableHost

interface WebViewCallback {
    fun attachBridge(lifecycleOwner: Context, state: ObservableHost, webView: WebView)
    fun onUrlChanged(webView: WebView, url: String)
}
