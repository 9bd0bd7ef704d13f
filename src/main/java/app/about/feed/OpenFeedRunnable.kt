/*
 * When run, builds a query from the app id, channel and device id held by AppProxy and opens a
 * route with it. The work runs in a coroutine. Each pair becomes key=value, the pairs are joined,
 * and the result is Base64Url-encoded. That encoded text is then placed into the first field of a
 * RouteNavigator.RouteRequest.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.browser.web.RouteNavigator
import app.codec.base64.Base64Decoder
import app.config.cache2.AppProxy
import app.delegate.ActivityTracker
import app.crash.Log2
import app.crash.Log2 as CoroutineUtils
import app.text.TextHelper
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import app.codec.ByteStrings
import okio.ByteString.Companion.toByteString

class OpenFeedRunnable(private val fragment: AboutFragment): Runnable {

    override fun run() {
        // autoFinish is switched off before navigating and is not set back anywhere in this class.
        ActivityTracker.getInstance().autoFinish = false
        // Launched in the fragment's lifecycleScope, so the navigation is cancelled if that
        // lifecycle is destroyed before the coroutine runs.
        fragment.lifecycleScope.launch {
            val proxy = AppProxy.getInstance()
            val items = listOf(
                ByteStrings.decode(byteArrayOf(), 229) to proxy.getAppId(),
                Base64Decoder.decode(byteArrayOf(), 251) to proxy.getChannel(),
                ByteStrings.decode(byteArrayOf(), 61) to proxy.getDeviceId()
            )
            // The joined key=value pairs are sent as URL-safe Base64
            val query = items.map { "${it.first}=${it.second}" }.joinToString(ByteStrings.decode(byteArrayOf(), 197)) { it }
                .let { if(CoroutineUtils.isLoggable(1)) {
                    // Logs only when level 1 is loggable. The let returns its input unchanged, so
                    // logging never alters the query.
                    Log2.log(TextHelper.decodeAndAppend(byteArrayOf(), 33, StringBuilder(), it))
                }; it }
                .toByteArray().toByteString().base64Url()
                .let { if(CoroutineUtils.isLoggable(1)) {
                    Log2.log(TextHelper.decodeAndAppend(byteArrayOf(), 146, StringBuilder(), it))
                }; it }
            // fragment.context is read when the coroutine runs and may be null if the fragment has
            // detached by then.
            RouteNavigator.navigate(fragment.context, RouteNavigator.RouteRequest(
                TextHelper.decodeAndConcat(byteArrayOf(), 8, StringBuilder(), query),
                ByteStrings.decode(byteArrayOf(), 193),
                Base64Decoder.decode(byteArrayOf(), 67)
            ))
        }
    }
}
