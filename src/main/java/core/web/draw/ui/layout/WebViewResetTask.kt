package core.web.draw.ui.layout

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Resets the page's layout to the web page alone: the views placed beside [webView] in its parent are removed.
 */
class WebViewResetTask(private val webView: WebView) : Runnable {
    override fun run() {
        val parent = webView.parent as? ViewGroup ?: return
        for (i in parent.childCount - 1 downTo 0) {
            if (parent.getChildAt(i) !== webView) parent.removeViewAt(i)
        }
    }
}
