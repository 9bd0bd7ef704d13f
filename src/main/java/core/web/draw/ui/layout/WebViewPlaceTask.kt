package core.web.draw.ui.layout

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import c.m.vz.Arujd

/**
 * Places a container over the web page at [left], [top] (the page's coordinates) beside [webView] and hands it to
 * [callback] as its container, which the page later asks to clear.
 */
class WebViewPlaceTask(
    private val callback: Arujd.WebDrawCallback,
    private val context: Context,
    private val webView: WebView,
    private val top: Int,
    private val left: Int
) : Runnable {
    override fun run() {
        val parent = webView.parent as? ViewGroup ?: return
        val container = FrameLayout(context)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = left
        params.topMargin = top
        parent.addView(container, params)
        callback.container = container
    }
}
