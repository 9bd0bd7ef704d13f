package app.js.bridge.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import app.js.bridge.webview.call.arg.JsArg

/**
 * Joins a web view and a Java object that its scripts call as `window.java_obj`; [jsCode] is the script function
 * that [jsExecutor] runs in the page with [payload] (the height of the ad slot, in CSS pixels) as its argument.
 */
@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
class JsBridge(val webView: WebView, javaObject: Any) {

    var jsCode: String = ""

    var payload: Int = DEFAULT_SLOT_HEIGHT

    val jsExecutor = JsExecutor(webView)

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(javaObject, JAVA_OBJECT_NAME)
    }

    /** Runs a script function in the page with the given arguments. */
    class JsExecutor(private val webView: WebView) {
        fun execute(function: String, args: Array<JsArg>) {
            val call = "(${function.trim()})(${args.joinToString(",") { it.toJs() }})"
            webView.post { webView.evaluateJavascript(call, null) }
        }
    }

    companion object {
        const val JAVA_OBJECT_NAME = "java_obj"
        const val DEFAULT_SLOT_HEIGHT = 280
    }
}
