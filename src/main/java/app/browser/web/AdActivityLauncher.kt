/*
 * A ViewModel that sets up a WebView, picks the client that decides which links may load, and
 * publishes the page's url, load progress and load result as LiveData. configure must run before
 * the page loads, because the clients and the chrome client it installs write to the three
 * LiveData fields. When progress reaches 100 the chrome client runs the url given to configure as
 * a script in the page. File chooser requests are stored in filePathCallback and sent to the
 * current Activity.
 */
package app.browser.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.core.base.delegate.AppComponentHolder
import app.arch.state.UiState
import app.arch.state.UiState.PairState
import app.arch.state.UiState.ProgressState
import app.arch.state.UiState.ValueState
import app.browser.LinkOpener
import app.ui.extensions.findActivity
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Configures a [WebView] and holds the state of the page it shows.
 */
class AdActivityLauncher() : ViewModel() {
    /**
     * Request code passed to startActivityForResult for the file chooser, so the matching activity
     * result can be told apart from others.
     */
    val fileChooserRequestCode = 36865
    /**
     * Holds the WebView's callback from the latest file chooser request; each new request replaces
     * the one before.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Lower-case schemes that SchemeClient lets the WebView load itself; the scheme is lower-cased
     * before it is compared.
     */
    val allowedSchemes = listOf("http", "https")

    /**
     * Holds the current url; reloadPage reads its data to load the page again.
     */
    val urlData = MutableLiveData<UiState<String>>(
        PairState(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 250), null)
    )

    /**
     * ProgressState carries each partial value, and ValueState(100) marks a finished load.
     */
    val progressData = MutableLiveData<UiState<Int>>(
        PairState(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 146), null)
    )

    /**
     * Starts as ValueState(true); SchemeClient later posts a PairState when a load ends with an
     * error.
     */
    val pageLoadedData = MutableLiveData<UiState<Boolean>>(
        ValueState(true)
    )

    fun configure(_webView:WebView,
                  url:String?,
                  webViewCallback:WebViewCallback?,
                  useUrlFilter:Boolean
    ) {
        val webSettings = _webView.settings
        webSettings.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Every load goes to the network and never uses the cache, and an HTTPS page may not load
        // HTTP subresources.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // The filter client lets a url load only when the LinkOpener accepts it; otherwise only
        // the scheme is checked.
        _webView.webViewClient = when {
            useUrlFilter -> UrlFilterClient(webViewCallback)
            else -> SchemeClient(webViewCallback)
        }

        // Assign listener to download resources linked by page.
        _webView.setDownloadListener(WebDownloadListener())

        _webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view:WebView, newProgress:Int) {
                // postValue is used because progress callbacks may come from outside the main
                // thread.
                when (newProgress) {
                    100 -> {
                        progressData.postValue(ValueState(100))

                        // This runs on each progress report of 100, so a page that reports 100
                        // more than once runs the script more than once.
                        if (!url.isNullOrEmpty()) {
                            // Run the url as a script, adding the script prefix
                            // when the url does not start with it.
                            var javascript: String = url
                            // The url is run as is when it already starts with the prefix;
                            // otherwise the helper builds the script text with the prefix added.
                            if (!javascript.startsWith(
                                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 134))) {
                                val builder = StringBuilder()
                                javascript = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.o0Ooo0Oo(
                                    byteArrayOf(), 101, builder, javascript)
                            }

                            // The script's result is sent to ScriptResultCallback, which is built
                            // with this ViewModel.
                            _webView.evaluateJavascript(javascript,
                                ScriptResultCallback(this@AdActivityLauncher))
                        }
                    }
                    else -> progressData.postValue(ProgressState(newProgress))
                }

                super.onProgressChanged(view, newProgress)
            }

            // The WebView's callback is stored before the chooser opens, so the picked files can
            // be returned to the page later.
            override fun onShowFileChooser(webView:WebView?,
                                           filePathCallback:ValueCallback<Array<Uri>>?,
                                           fileChooserParams:WebChromeClient.FileChooserParams?
            ):Boolean {

                this@AdActivityLauncher.filePathCallback = filePathCallback
                // Both the WebView and an Activity reachable from its context are required; a null
                // here throws at once.
                val context = webView!!.context!!
                val activity:Activity = context.findActivity()!!
                val intent = Intent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 180)).apply {
                    addCategory(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 125))
                    type = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 202)
                }

                // If no Activity can take the chooser intent, the start call throws and a short
                // toast is shown through the application context.
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 186)),
                        fileChooserRequestCode)
                } catch (e:Exception) {
                    val applicationContext = AppComponentHolder.baseAppComponent.context()
                    val toast = Toast.makeText(
                        applicationContext,
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 50),
                        Toast.LENGTH_SHORT)
                    toast.show()
                }

                // The method returns true on both paths, so the WebView treats the request as
                // handled by the app.
                return true
            }
        }
    }

    fun setUrl(value:String) {
        urlData.postValue(ValueState(value))
    }

    /**
     * On API 26 and above the client's error flag is set back to 0 first, so a fresh load is not
     * reported as failed because of the last one.
     */
    fun reloadPage(view:WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (view.webViewClient as? BaseWebViewClient)?.apply {
                hasError = 0
            }
        }
        // Nothing is loaded when urlData holds no state or its data is null.
        val state = urlData.getValue()
        if (state != null) {
            val url = state.data
            if (url != null) {
                view.loadUrl(url)
            }
        }
    }

    // Clients

    /**
     * Checks url scheme
     */
    inner class SchemeClient(webViewCallback:WebViewCallback?) : BaseWebViewClient(webViewCallback) {
        /**
         * A failed load posts a PairState with true; a good one posts ValueState(true).
         */
        override fun onPageDone(view:WebView?, url:String?, hasError:Boolean) {
            when {
                hasError -> pageLoadedData.postValue(
                    PairState(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 181), true))
                else -> pageLoadedData.postValue(ValueState(true))
            }
        }

        override fun shouldOverrideUrlLoading(webView:WebView?,
                                              url:String?
        ):Boolean {

            // Returning true stops the WebView from loading, so a missing view or url loads
            // nothing.
            if (webView == null || url == null) {
                return true
            }

            val uri = Uri.parse(url)
            val scheme = uri.getScheme() ?: return false
            val lowercase = scheme.lowercase(Locale.getDefault())
            return !allowedSchemes.contains(lowercase)
        }
    }

    /**
     * Lets a url load only when the url filter accepts it
     */
    inner class UrlFilterClient(webViewCallback:WebViewCallback?
    ) : BaseWebViewClient(webViewCallback) {
        val urlAcceptor = UrlAcceptor()
        val urlFilter = LinkOpener(urlAcceptor)

        override fun shouldOverrideUrlLoading(view:WebView?,
                                              url:String?
        ):Boolean {

            if (view == null || url == null) {
                return true
            }

            // The acceptor keeps its value between calls, so it is reset first. That way, only an
            // accept call made during this check can allow the url.
            urlAcceptor.allowed = false
            val scheme = urlFilter.openLink(url)
            when {
                // A result of 0 from openLink blocks the url, whatever the acceptor holds.
                scheme == 0 -> return true
            }

            when {
                // An allowed url goes on to the base client's check; a rejected one stays blocked.
                urlAcceptor.allowed -> {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                else -> return true
            }
        }

        /**
         * Gets uri from [LinkOpener] and stores whether it is allowed in [allowed]
         */
        inner class UrlAcceptor() : Consumer<Uri> {
            var allowed:Boolean = false
            /**
             * Called with a Uri; the result of hasKnownScheme for it becomes the value of allowed.
             */
            override fun accept(t:Uri) {
                allowed = urlFilter.hasKnownScheme(t)
            }
        }
    }
}
