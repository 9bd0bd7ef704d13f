/*
 * Builds the fragment for one flow page step. It maps the rule name to an ad placement, reports
 * whether that placement is ready, and then either returns an UnlockVideoFragment wired to a
 * FlowActionHandler or preloads the placement, fires the flow callback and throws AdsException.
 * FlowActionHandler turns ad status events into EventDispatcher dispatches that carry the flow
 * path's param. decodeChained rebuilds the strings those calls use from byte arrays.
 */
package app.ad.plaque.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.ad.loader.AdLoader
import app.ad.pool.AdStatusListener
import app.ad.loader.ConfigRegistry
import app.config.cache2.EventDispatcher
import app.account.settings.RemoteConfig
import app.entries.AliasTable
import app.ad.storage.AdEventReporter
import app.flow.page.factory.FlowPage
import app.flow.page.factory.FlowPathFactory.FlowRequest
import app.config.callback.ActionCallback
import app.navigation.launch.LaunchBuilder
import support.text.StringCipher

/**
 * 流水页工厂, 广告位就绪时创建广告页面
 */
class FlowFragmentFactory(val flowRequest: FlowRequest) : FlowPage {
    // 延迟初始化
    val flowPathLazy: Lazy<FlowPath> = lazy { flowRequest.toFlowPath() }
    /**
     * Returns a fragment only when the placement is ready. Otherwise the method never returns
     * normally.
     */
    override fun createFragment(
        urlRule: RemoteConfig.UrlRule,
        flowCallback: ActionCallback
    ): Fragment {
        // The same resolved placement is used for the readiness check, the report, the fragment
        // argument and the preload, so all of them refer to one slot.
        val adPlacement = AliasTable.resolve(urlRule.getName())
        val adReady = AdLoader.getInstance().isReady(adPlacement)

        // 上报流水页事件
        AdEventReporter.reportEvent(
            flowPathLazy.value.flowKey,
            if (adReady) Base64Decoder.decode(byteArrayOf(84, 83, 104, 98, 10), 52)
            else Base64Decoder.decode(byteArrayOf(72, 110, 69, 61, 10), 112),
            adPlacement,
            ConfigRegistry.getInstance().findItem(adPlacement)?.type ?: StringCipher.decode(byteArrayOf(), 5),
            Base64Decoder.decode(byteArrayOf(), 234)
        )
        if (adReady) {
            val flowPath = flowPathLazy.value
            // Set as the fragment's countdown so that the fragment's ad events reach flowCallback
            // through this handler.
            val callback = FlowActionHandler(flowCallback , flowPath)
            val fragment = UnlockVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(UnlockVideoFragment.ARGUMENT_KEY, adPlacement)
                }
                this.countdown = callback
                this.flowPath = flowPath
            }
            return fragment
        } else {
            // 广告位未就绪: 预加载后通知回调并抛出异常
            AdLoader.getInstance().preloadDefault(adPlacement)
            // The callback fires before the throw, so the flow can go on even though no fragment
            // is produced.
            flowCallback.onTriggered()
            val builder = TextHelper.newBuilder(adPlacement)
            throw AdsException(211, TextHelper.appendDecoded(byteArrayOf(), 148, builder))
        }
    }

    /**
     * 广告状态监听, 将事件连同流水参数分发
     */
    private class FlowActionHandler(
        private val callback: ActionCallback,
        private val path: FlowPath
    ) : AdStatusListener() {
        override fun onAdReady() {
            dispatch(decodeChained(byteArrayOf(), 61))
        }

        override fun onAdLoaded() {
            dispatch(decodeChained(byteArrayOf(), 235))
        }

        /**
         * Closing is the only event that completes the flow. Ready, loaded and failed events only
         * dispatch.
         */
        override fun onAdClosed() {
            callback.onTriggered()
        }

        override fun onAdFailed() {
            dispatch(decodeChained(byteArrayOf(), 122))
        }

        private fun dispatch(action: String) {
            EventDispatcher.dispatch(action, this.path.param)
        }
    }

    /**
     * Fixed launch options: priority 1, tracking off, enabled and not cancelable.
     */
    override fun bind(launchBuilder: LaunchBuilder) {
        launchBuilder.priority = 1
        launchBuilder.trackingEnabled = false
        launchBuilder.enabled = true
        launchBuilder.cancelable = false
    }
}

// 逐字节链式异或还原字符串
internal fun decodeChained(bytes: ByteArray, seed: Int): String {
    // Works from the end back to the start, so each byte is XORed with its still-encoded
    // predecessor. For example, [1, 3] with seed 2: index 1 becomes 3 xor 1 = 2, and index 0
    // becomes 2 xor 1 = 3, giving [3, 2]. The input array is changed in place.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (seed xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
