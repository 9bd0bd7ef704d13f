/*
 * Drives one load attempt for an ad unit and hands loaded ads to the shared AdPool. Construction
 * starts the inherited timer with timeoutMs, 30000 ms unless given, so the attempt ends either
 * through a listener callback or through onTimeout. load and onTimeout both finish by dispatching
 * LOAD_END, and load also cancels the timer. show with a param always reports LOAD_SUCCESS, and it
 * first stores the ad when the param is non-null and the unit may show.
 */
package app.ad.fullscreen

import app.codec.builder.BuilderDecoder
import app.ad.loader3.AdPool
import app.ad.pool.AdTarget
import app.ads.config.AdHelper
import app.codec.ByteStrings
import app.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import ad.nativerender.NativeAdWrapper
import logging.LogHelper
import ad.manager.core.AdError
import ad.manager.core.listener.Listener

open class FullScreenAd(val adUnit: AdTarget, val timeoutMs: Long = TIMEOUT_MS) : AdCallback(), Listener {
    val tag = "${StringDecoder.decode(byteArrayOf(), 146)}${adUnit.network}]"

    fun reportResult(result: AdError) {
        LogHelper.log(tag, ByteStrings.decode(byteArrayOf(), 213) + result.describe())
    }

    /**
     * The timer counts from construction, not from the first callback.
     */
    init {
        startTimer(timeoutMs)
    }

    override fun load() {
        LogHelper.log(
            tag,
            BuilderDecoder.appendDecoded(
                byteArrayOf(), 139,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 13)).append(elapsedMillis())
            )
        )
        // LOAD_FAILED is skipped once isClosed is set, but LOAD_END is still sent and the timer is
        // cancelled after both dispatches.
        if (!isClosed.get()) dispatchStatus(AdStatus.LOAD_FAILED)
        dispatchStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    /**
     * Only logs the ad's position, type, strategy, platform, id and ecpm, or placeholder text when
     * param is null, plus the result description; nothing is dispatched.
     */
    override fun show(param: ADParam?, result: AdError?) {
        LogHelper.log(
            tag,
            "${StringDecoder.decode(byteArrayOf(), 59)}${if (param == null) ByteStrings.decode(byteArrayOf(), 33) else StringDecoder.decode(byteArrayOf(), 158) + param.positionName + ByteStrings.decode(byteArrayOf(), 246) + param.type + StringDecoder.decode(byteArrayOf(), 31) + param.strategyName + StringDecoder.decode(byteArrayOf(), 4) + param.platformName + ByteStrings.decode(byteArrayOf(), 255) + param.id + StringDecoder.decode(byteArrayOf(), 133) + param.ecpm}${StringDecoder.decode(byteArrayOf(), 218)}${result?.describe()}"
        )
    }
    override fun show(new: ADParam?) {
        LogHelper.log(
            tag,
            BuilderDecoder.finish(
                byteArrayOf(), 209,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 30)).append(elapsedMillis())
            )
        )
        if (new != null) {
            // The ad is stored only when AdHelper allows this unit to show; otherwise it is
            // dropped, yet LOAD_SUCCESS below is still dispatched, as it also is for a null param.
            if (AdHelper.canShow(adUnit)) {
                AdHelper.applyStatus(new, AdStatus.SHOW_SUCCESS)
                val wrapper = NativeAdWrapper(adUnit, new)
                // Register the loaded ad in the pool under its unit id
                AdPool.getInstance().adsByKey.getOrPut(adUnit.network) { ArrayList() }.add(wrapper)
            }
        }
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onTimeout() {
        LogHelper.log(tag, ByteStrings.decode(byteArrayOf(), 50))
        // The timeout is reported as LOAD_FAILED with a reason, followed by LOAD_END, the same
        // closing status that load sends.
        dispatchResult(AdStatus.LOAD_FAILED, ByteStrings.decode(byteArrayOf(), 57))
        dispatchStatus(AdStatus.LOAD_END)
    }

    /**
     * Only writes a log line with the elapsed time; it dispatches nothing and leaves the timer
     * alone.
     */
    fun closeAdTimeout() {
        LogHelper.log(
            tag,
            BuilderDecoder.appendDecoded(
                byteArrayOf(), 152,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 251)).append(elapsedMillis())
            )
        )
    }

    companion object {
        /**
         * Default for timeoutMs, 30 seconds.
         */
        private const val TIMEOUT_MS = 30_000L
    }
}
