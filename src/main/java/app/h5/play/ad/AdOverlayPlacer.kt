/*
 * Runnable that builds a white rounded FrameLayout, sizes and places it over a WebView, swaps it
 * in for the WebView's children, then asks AdLoader to fill it with an ad. The x and y offsets are
 * in the coordinate space of webDisplayMetrics. run() maps them to real screen pixels after taking
 * out the space above the WebView and an optional inset height. The callback l supplies the
 * activity and the current URL. It also receives the container and is passed to
 * AdResultDispatcher, which reports the ad results.
 */
package app.h5.play.ad

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.loader.ViewConfig
import app.ad.loader.AdLoader
import ad.view.model.AdRecord
import app.framework.ui.common.app.widget.drawable.RoundedDrawable
import app.text.TextHelper
import app.codec.StringDecoder
import app.codec.bytes.ByteStringDecoder
import c.m.vz.Arujd as H5PlayActivity
import ui.util.DensityUtil

class AdOverlayPlacer(
    val l: H5PlayActivity.WebDrawCallback,
    val c: Context,
    val targetView: WebView,
    y: Int,
    x: Int,
) : Runnable {

    val offsetY = y
    val offsetX = x

    override fun run() {
        val layout = FrameLayout(c)
        val displayMetrics = DisplayMetrics()

        val wm = c.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 获取屏幕分辨率
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(displayMetrics)

        val appContext = c.applicationContext

        val res = appContext.resources
        val resId = res.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 145),
            StringDecoder.decode(byteArrayOf(), 147)
        )
        // The inset defaults to false when the named boolean resource does not exist, which shows
        // up as identifier 0.
        var insetEnabled = if (resId > 0) {
            res.getBoolean(resId)
        } else false

        // A value read through reflection may override the resource flag
        try {
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 185))
            val lookupMethod = clazz.getMethod(ByteStringDecoder.decode(byteArrayOf(), 108), String::class.java)
            val lookupValue = lookupMethod.invoke(clazz, StringDecoder.decode(byteArrayOf(), 81)) as String

            // A matching reflective lookup value forces the flag off or on. Any other value, or
            // any exception, keeps the resource value.
            if (ByteStringDecoder.decode(byteArrayOf(), 151) == lookupValue) {
                insetEnabled = false
            } else if (StringDecoder.decode(byteArrayOf(), 118) == lookupValue) {
                insetEnabled = true
            }
        } catch (ignore: Exception) {
            // keep the resource value
        }

        // This stays 0 when the inset is off or its dimension resource is missing, so the later
        // subtractions leave it out.
        var insetHeight = 0
        if (insetEnabled) {
            val insetRes = appContext.resources
            val insetResId = insetRes.getIdentifier(
                ByteStringDecoder.decode(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 106)
            )
            if (insetResId > 0) {
                insetHeight = insetRes.getDimensionPixelSize(insetResId)
            }
        }


        // 普通屏幕分辨率
        val screenWidthPixels = displayMetrics.widthPixels
        val screenHeightPixels = displayMetrics.heightPixels

        val webDisplayMetrics: DisplayMetrics =
            TextHelper.getDisplayMetricsOf(byteArrayOf(), 89, c.resources)

        val webWidth = webDisplayMetrics.widthPixels
        val webHeight = webDisplayMetrics.heightPixels

        // All screen height outside the WebView counts as toolbar. topSpace then removes a fixed
        // 24dp and the inset from it.
        val toolBarHeight = screenHeightPixels - targetView.height
        val topSpace = toolBarHeight - DensityUtil.dp2px(targetView.context, 24) - insetHeight
        val navBarHeight = DensityUtil.dp2px(targetView.context, 24)


        val mWebViewStartDp0 = offsetY - DensityUtil.dp2px(targetView.context, 40)
        // The vertical offset, less 40dp, is scaled from page height to the screen height left
        // between topSpace and navBarHeight. Example: offsetY 1000 with 40dp as 100px over
        // webHeight 1800 gives scale 0.5, and with 1600px available the ad top is 800px.
        val scale0 = mWebViewStartDp0.toFloat() / webHeight
        val mAdStartDp0 = scale0 * (screenHeightPixels - topSpace - navBarHeight - insetHeight)

        val mWebViewStartDp1 = offsetX
        val scale1 = mWebViewStartDp1.toFloat() / webWidth
        // The horizontal offset is scaled linearly from page width to screen width.
        val mAdStartDp1 = scale1 * screenWidthPixels

        val margin = DensityUtil.dp2px(targetView.context, 10)
        val pad = DensityUtil.dp2px(targetView.context, 36)


        // Width derived from the height left below the ad's top at a 4 : 2.3 ratio
        val adViewHeight = (screenHeightPixels - (topSpace + mAdStartDp0 + navBarHeight) - insetHeight - margin * 2) * 4 / 2.3 - pad - margin * 2
        // Example: 1000px left below the ad with margin 30 and pad 108 gives 940 × 4 / 2.3 ≈
        // 1634.8. Subtracting 108 and 60 leaves ≈ 1466.8, which truncates to 1466.
        var mAdWidth = adViewHeight.toInt()
        val layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { lp ->
            when {
                // A width wider than the screen becomes the screen width minus the horizontal
                // start on both sides. A width of zero or less keeps MATCH_PARENT.
                mAdWidth > screenWidthPixels -> {
                    mAdWidth = screenWidthPixels - (mAdStartDp1.toInt() * 2)
                }
            }
            when {
                mAdWidth > 0 -> { lp.width = mAdWidth }
                else -> {}
            }
        }
        layout.layoutParams = layoutParams
        // The container is centred horizontally on mAdWidth, and its top sits one margin below the
        // mapped ad start.
        layout.translationX = (((screenWidthPixels - mAdWidth) / 2) * 1.0f)
        layout.translationY = ((((mAdStartDp0 + margin) * 1.0f)))

        val drawable = RoundedDrawable(null, Color.WHITE)
        if (drawable.radius != 8.0f) {
            drawable.radius = 8.0f
            drawable.invalidateSelf()
        }
        @Suppress("DEPRECATION")
        layout.setBackgroundDrawable(drawable)
        // Earlier children are cleared so that this container is the WebView's only child, the
        // same removal that WebViewClearer performs.
        targetView.removeAllViews()
        targetView.addView(layout)
        // Without an activity the empty container stays attached and no ad is requested.
        if (l.activity == null) {
            return
        }

        val adId = l.currentUrl
        l.container = layout
        // The current URL serves as the ad id, and a missing config item gives an empty ad code.
        val viewConfig = ViewConfig.instance().findItem(adId)
        val adCode = viewConfig?.type ?: ""
        val loader = AdLoader.getInstance()
        loader.loadAdIntoView(adId, layout, l.activity, AdResultDispatcher<AdRecord<app.ad.pool.AdSlot>>(adCode, adId, l, layout))
    }
}
