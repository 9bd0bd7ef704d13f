/*
 * Runnable that detaches all child views, including any ad overlay, from the WebView.
 */
package app.h5.play.ad

import android.webkit.WebView

class WebViewClearer(val targetView: WebView) : Runnable {

    override fun run() {
        targetView.removeAllViews()
    }

}
