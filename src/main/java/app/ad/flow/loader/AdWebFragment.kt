/*
 * Opens a task's link in a full-screen WebView and turns the outcome of link handling into a task
 * result. onCreateView builds the WebView, setupWebView configures it and attaches an
 * AdWebViewClient wired to resultCallback, and onActivityCreated passes the task URL to the
 * client's LinkOpener. If openUri returns true the URL is loaded in the page; otherwise the
 * client's shouldOverrideUrlLoading runs in a coroutine, and the code it produces reaches
 * resultCallback. That callback maps the code, runs AdHelper and finishes the activity.
 */
package app.ad.flow.loader

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.account.settings.TaskInfo
import app.ads.presentation.AdHelper
import app.browser.LinkOpener
import app.browser.web.WebDownloadListener
import app.codec.base64.Base64Decoder
import app.core.common.base.ui.fragment.RouteService
import app.core.common.base.util.log.Log2
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch

class AdWebFragment : RouteService() {

    /**
     * Stays uninitialized until task is assigned, which is why onActivityCreated checks
     * isInitialized before reading it.
     */
    private lateinit var taskInfo: TaskInfo

    /** The task whose link the page opens (set by the flow page that builds it). */
    var task: TaskInfo
        get() = taskInfo
        set(value) { taskInfo = value }

    private lateinit var webView: WebView

    /**
     * The view comes from onCreateView, which builds the WebView in code.
     */
    override fun getLayoutId() = 0

    /**
     * Null until setupWebView runs, so onActivityCreated reaches it only through safe calls.
     */
    private var webClient: AdWebViewClient? = null

    private val resultCallback = Consumer<Int> {
        Log2.tag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 102)).log(Base64Decoder.decode(byteArrayOf(), 154) + it)
        // For example, 0 becomes 1, 2 becomes 3, and any other value such as 1 or -1 becomes 2.
        val code = when (it) {
            0 -> 1
            2 -> 3
            else -> 2
        }
        // resultCode is assigned before run(), so the helper acts on the mapped code.
        AdHelper(taskInfo).apply {
            resultCode = code
            run()
        }
        (activity as? AppCompatActivity)?.finish()
    }

    override fun setupWebView() {
        webView.settings.apply {
            blockNetworkImage = false
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webClient = AdWebViewClient(resultCallback)
        webView.webViewClient = webClient!!
        webView.webChromeClient = WebChromeClient()
        webView.setDownloadListener(WebDownloadListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::taskInfo.isInitialized) {
            (activity as? AppCompatActivity)?.finish()
            return
        }
        // Stays false when webClient is still null, which sends the URL down the coroutine branch.
        var shouldOverride = false
        val url = taskInfo.getUrl()
        webClient?.run {
            // A parse failure becomes a null Uri, which is handed to openUri as it is.
            val uri = try { Uri.parse(url) } catch (e: Exception) { null }
            shouldOverride = urlHandler.openUri(uri)
        }
        if (shouldOverride) {
            webView.loadUrl(url)
        } else {
            // resultCallback may finish the activity while this runs.
            lifecycleScope.launch {
                webClient?.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // webView is lateinit, so this check avoids touching it if onCreateView never ran.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        webView = WebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return webView
    }

    override fun clearState() {

    }

    class AdWebViewClient(private val callback: Consumer<Int>) : WebViewClient() {

        /**
         * Declared before urlHandler because it is passed to the LinkOpener constructor.
         */
        private val urlCallback = UrlResultCallback()
        val urlHandler = LinkOpener(urlCallback)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log2.tag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 14)).log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 31) + url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Log2.tag(Base64Decoder.decode(byteArrayOf(), 147)).log(Base64Decoder.decode(byteArrayOf(), 58) + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log2.tag(Base64Decoder.decode(byteArrayOf(), 130)).log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 87) + url)
            view?.run {
                url?.run {
                    // Reset before each openUrl so that a result left over from an earlier link
                    // cannot force the fallback.
                    urlCallback.handled = false
                    val code = urlHandler.openUrl(this)
                    // Only a non-zero code for a handled link falls back to the default loading
                    if (code != 0 && urlCallback.handled) {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                    // Every other outcome, including code 0, is reported to the fragment, which
                    // then finishes the activity.
                    callback.accept(code)
                }
            }
            // Returning true stops the WebView from loading the URL itself; a null view or url
            // also ends here without reporting.
            return true
        }

        /**
         * Records whether the outer client's urlHandler opened the URI that LinkOpener hands back,
         * and shouldOverrideUrlLoading reads that flag after openUrl.
         */
        inner class UrlResultCallback : Consumer<Uri> {
            var handled: Boolean = false
            override fun accept(t: Uri) {
                handled = urlHandler.openUri(t)
            }

        }

    }

}
