/*
 * Supplies a WebViewCallback for an interrupt key under a router path. One exact key gets an
 * EmbedAdHandler, and every other key gets the no-op WebInterruptHandler. init does nothing, and
 * the companion initializer makes one static call when the class is first loaded.
 */
package ads.embed.webview

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.webkit.WebView
import app.browser.web.WebViewCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer

/**
 * Web view interrupt service that picks a handler for the given key.
 */
@Route(path = "/pipeext/web/interrupt")
class WebInterruptService : WebViewInterruptServer {

    override fun resolveInterrupt(url: String): WebViewCallback {
        // Matching is exact string equality, and each call builds a new handler instance.
        return when (url) {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 199) -> {
                EmbedAdHandler()
            }
            else -> WebInterruptHandler()
        }
    }

    override fun init(context: Context?) {}

    /**
     * Default web interrupt handler (no-op).
     */
    class WebInterruptHandler : WebViewCallback {
        /**
         * Both callbacks are empty, so unmatched keys attach no bridge and ignore URL changes.
         */
        override fun attachBridge(context: Context, host: LifecycleOwner, webView: WebView) {}
        override fun onUrlChanged(wv: WebView, url: String) {}
    }

    companion object {
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 187)
        }
    }
}
