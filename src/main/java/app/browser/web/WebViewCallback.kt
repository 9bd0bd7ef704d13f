/*
 * Callbacks a host implements to attach a bridge to a WebView and receive URL changes.
 */
package app.browser.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewCallback {
    fun attachBridge(lifecycleOwner: Context, state: LifecycleOwner, webView: WebView)
    fun onUrlChanged(webView: WebView, url: String)
}
