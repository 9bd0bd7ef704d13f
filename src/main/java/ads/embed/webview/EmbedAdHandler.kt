/*
 * Sets up an ad display engine for a WebView page and connects it through a JavaScript bridge.
 * attachBridge builds the engine and renders into any ad boxes it already holds. It then creates
 * the bridge with a script that finds or inserts an ad placeholder and reports the placeholder's
 * page offset, and links the engine back to the bridge. onUrlChanged runs that script only when
 * the handler was built with callJsOnFinish set.
 */
package ads.embed.webview

import android.content.Context
import android.webkit.WebView
import app.browser.web.WebViewCallback
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import androidx.lifecycle.LifecycleOwner
import app.js.bridge.webview.JsBridge
import app.js.bridge.webview.call.arg.JsArg
import app.js.bridge.webview.call.arg.JsStringArg
import client.platform.base.core.log.xlog.VLog

/**
 * With the default false, onUrlChanged never runs the script, so no placeholder is created or
 * reported.
 */
internal class EmbedAdHandler(
    private val callJsOnFinish: Boolean = false
) : WebViewCallback {

    /**
     * Null until attachBridge runs, and onUrlChanged does nothing while it is null.
     */
    private var jsBridge: JsBridge? = null

    override fun attachBridge(
        context: Context,
        webHost: LifecycleOwner,
        webView: WebView
    ) {
        val engine = EmbedAdDisplayAdapter()
            .apply {
                listener = EmbedAdRenderer()
            }
            .apply {
                // Each box is read with get(); if the holder or its value is null, that ad type is
                // not rendered here.
                innerTextAdBox?.get()?.let { box ->
                    renderAd(box, EmbedAdType.INNER_EMBED)
                }
                bottomBannerAdBox?.get()?.let { box ->
                    renderAd(box, EmbedAdType.BOTTOM_BOX)
                }
            }

        // The script adds offsetTop and offsetLeft up the offsetParent chain to get page
        // coordinates, and returns without calling back when the page has no article element.
        jsBridge = JsBridge(webView, engine)
            .apply {
                // if parent container not exists, create & insert and call `displayNativeAd` with it's offset
                jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """

            }
            .also {
                // Back-link from the engine to the bridge, set once the bridge and its script are
                // complete.
                engine.activeBridge = it
            }
    }

    override fun onUrlChanged(webView: WebView, url: String) {
        if (callJsOnFinish) {
            jsBridge?.let { bridge ->
                VLog.scoped(TAG).log("on embed page finished. wall call js")
                VLog.scoped(TAG).log("call js on: $url")
                // The payload string is the script's only argument, which the script reads as
                // containerHeight in pixels.
                bridge.jsExecutor.execute(
                    bridge.jsCode,
                    arrayOf<JsArg>(JsStringArg(bridge.payload.toString()))
                )
            }
        }
    }

    companion object {
        private const val TAG = "embed"
    }
}
