package com.vig.ads.embed

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import app.js.bridge.webview.JsBridge
import org.json.JSONObject
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * The page side of an ad embedded in a web article: the bridge's script calls [displayNativeAd] with the offset of
 * the ad slot that it put into the article; a box is laid over the web view there and [listener] renders an ad in it.
 */
class EmbedAdDisplayAdapter {

    /** Renders an ad into a box; closing the given [Closeable] takes the box away. */
    interface AdRenderer {
        fun render(container: ViewGroup, sly: Closeable?, embedAdType: EmbedAdType)
    }

    enum class EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX
    }

    var listener: AdRenderer? = null

    /** The bridge of the page that this adapter serves. */
    var activeBridge: JsBridge? = null

    /** The box in the article, once the page asked for it. */
    var innerTextAdBox: WeakReference<ViewGroup>? = null

    /** The box at the bottom of the page, once one is set. */
    var bottomBannerAdBox: WeakReference<ViewGroup>? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun renderAd(box: ViewGroup, type: EmbedAdType) {
        listener?.render(box, Closeable { (box.parent as? ViewGroup)?.removeView(box) }, type)
    }

    /** Called by the page's script with the slot's offset in CSS pixels, `{"top":..,"left":..}`. */
    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val json = JSONObject(point)
        mainHandler.post {
            val webView = activeBridge?.webView ?: return@post
            val density = webView.resources.displayMetrics.density
            val box = innerTextAdBox?.get() ?: FrameLayout(webView.context).also {
                innerTextAdBox = WeakReference(it)
            }
            (box.parent as? ViewGroup)?.removeView(box)
            @Suppress("DEPRECATION")
            webView.addView(
                box,
                AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (activeBridge!!.payload * density).toInt(),
                    (json.optInt("left") * density).toInt(),
                    (json.optInt("top") * density).toInt()
                )
            )
            renderAd(box, EmbedAdType.INNER_EMBED)
        }
    }
}
