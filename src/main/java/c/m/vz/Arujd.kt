/*
 * Hosts a WbWebDraw web page in an activity and answers the page's callbacks through
 * WebDrawCallback. onCreate builds the WbWebDraw and opens it with a callback bound to this
 * activity, after which the page drives the flow. Ad requests are looked up in ViewConfig, loaded
 * through AdLoader, and their outcome is sent back to the page with returnAdResult. Other
 * callbacks dispatch events, place or reset the first WebView in webViewContainer, clear a held
 * container, or finish the activity, with view work posted through CoroutineUtils.runOnMain. The
 * callback's only mutable state is currentUrl and container.
 */
package c.m.vz

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import app.codec.StringDecoder
import androidx.fragment.app.FragmentActivity as PopupHost
import com.libVigame.draw.WbWebDraw
import app.cache.model.ResultCallback as AdCallback
import app.ad.loader.AdLoader
import app.ad.loader.ViewConfig
import ad.view.model.AdRecord
import core.app.base.common.ui.activity.BaseActivity
import app.crash.Log2
import app.codec.ByteStrings
import app.text.TextHelper
import app.config.cache2.EventDispatcher
import core.web.draw.ui.R
import core.web.draw.ui.layout.WebViewPlaceTask
import core.web.draw.ui.layout.WebViewResetTask
import core.widget.web.view.group.ext.destroyChildViews
import app.util.CoroutineUtils

/**
 * 承载 WbWebDraw 网页的 Activity
 */
class Arujd : BaseActivity() {

    /**
     * The callback holds both the activity and the WbWebDraw, so ad results go back to the same
     * page that asked for them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webDraw = WbWebDraw(this)
        webDraw.openWebDraw(this, false, WebDrawCallback(this, webDraw))
    }

    /**
     * Left empty, so this activity does no extra work on start.
     */
    override fun onExtraStart() {}

    /**
     * Every handler below logs its arguments before doing anything else.
     */
    class WebDrawCallback(
        val activity: PopupHost,
        val webDraw: WbWebDraw
    ) : WbWebDraw.o0o000O0 {
        /**
         * Set by o0ooOO00 to the key it receives, or to a fallback string when the key is null or
         * empty; nothing in this class reads it.
         */
        var currentUrl: String = ""
        /**
         * ooOOoo0O hands the current value to ClearViewRunnable and sets this to null, so a
         * repeated call passes null and the runnable does nothing.
         */
        var container: ViewGroup? = null

        /** The page that ad results go back to (the H5 play page's name for [webDraw]). */
        val callback: WbWebDraw get() = webDraw

        /**
         * A new logger is looked up on every access rather than kept in a field.
         */
        val logger: Log2.Logger
            get() {
                val l = Log2.getLogger(StringDecoder.decode(byteArrayOf(), 204))
                return l
            }

        /**
         * The ViewConfig lookup only supplies the ad type: an unknown or null URL gives an empty
         * type, yet the load still runs with the URL, or with an empty string for null.
         */
        override fun o0o000O0(adUrl: String?) {
            logger.info(ByteStrings.decode(byteArrayOf(), 243) + adUrl)

            val target = ViewConfig.get().findItem(adUrl ?: "")
            val adType = target?.type ?: ""

            AdLoader.getInstance().loadAdForActivity(adUrl ?: "", activity, activity, object : AdCallback<AdRecord<*>> {
                override fun accept(ad: AdRecord<*>) {
                    val bs = byteArrayOf()
                    for (i in 5 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (79 xor bs[0].toInt()).toByte()
                    logger.info(String(bs, Charsets.UTF_8) + ByteStrings.decode(byteArrayOf(), 150) + ad)
                    // 按广告状态序号回传结果
                    when (ad.status.ordinal) {
                        // Status ordinal 6 reports code 0 and ordinal 7 reports code 1, both with
                        // the request's type and URL; every other status sends nothing back to the
                        // page.
                        6 -> webDraw.returnAdResult(adType, 0, adUrl ?: "")
                        7 -> webDraw.returnAdResult(adType, 1, adUrl ?: "")
                        else -> {}
                    }
                }
            })
        }

        override fun oO0oO0oO(title: String?, params: Map<String, String>?) {
            val builder = StringBuilder()
            TextHelper.appendStringValue(byteArrayOf(), 68, builder, title)
            logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 87)).append(params?.size).append(')').toString())
            // The call is logged even for a null or empty title, but only a non-empty title is
            // dispatched; null params become an empty map.
            if (title.isNullOrEmpty()) return
            EventDispatcher.dispatch(title, params ?: emptyMap())
        }

        /**
         * The page asks to close, so the hosting activity finishes.
         */
        override fun oOOOo() {
            logger.info(StringDecoder.decode(byteArrayOf(), 30))
            activity.finish()
        }

        override fun o0ooOO00(key: String?, x: Int, y: Int, w: Int, h: Int) {
            val builder = StringBuilder()
            TextHelper.appendStringField(byteArrayOf(), 69, builder, key)
            TextHelper.appendIntField(byteArrayOf(), 240, builder, x)
            TextHelper.appendIntField(byteArrayOf(), 43, builder, y)
            TextHelper.appendIntValue(byteArrayOf(), 225, builder, w)
            logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 225)).append(h).append(')').toString())
            currentUrl = key?.takeIf { it.isNotEmpty() } ?: run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (244 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            }

            // The layout must contain webViewContainer, because the result is used without a null
            // check.
            val rootView = activity.findViewById<android.widget.FrameLayout>(R.id.webViewContainer)
            // 取容器中第一个 WebView
            var webView: WebView? = null
            // Only the first WebView child is used; if there is none, nothing is placed or reset.
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                if (child is WebView) {
                    webView = child
                    break
                }
            }
            if (webView != null) {
                // Both offsets at 0 means reset, so (0,0,320,50) resets the view, while x=0,y=120
                // places it; y is passed before x, and w and h are only logged.
                if (y == 0 && x == 0) {
                    logger.debug(StringDecoder.decode(byteArrayOf(), 246))
                    CoroutineUtils.getInstance().runOnMain(
                        WebViewResetTask(webView)
                    )
                } else {
                    val context = webView.context
                    val clearRunnable = WebViewPlaceTask(
                        this, context, webView, y, x
                    )
                    CoroutineUtils.getInstance().runOnMain(clearRunnable)
                }
            }
        }

        override fun ooOOoo0O(tag: String?) {
            logger.info(StringDecoder.decode(byteArrayOf(), 180) + tag + "]")
            // The field is read and nulled before posting, so the runnable clears the old
            // container even if the field changes later.
            val vg = container
            container = null
            CoroutineUtils.getInstance().runOnMain(ClearViewRunnable(vg))
        }

        /**
         * Returns true only when ViewConfig has an entry for the URL; a null URL is looked up as
         * an empty string.
         */
        override fun ooO0oo0O(url: String?): Boolean {
            logger.info(StringDecoder.decode(byteArrayOf(), 247) + url + "]")
            val target = ViewConfig.get().findItem(url ?: "")
            return target != null
        }

        /**
         * Destroys the child views first and then removes them from the container; a null
         * container is ignored.
         */
        class ClearViewRunnable(val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let { destroyChildViews(it); it.removeAllViews() }
            }
        }
    }
}
