package app.ad.fullscreen

import app.ad.loader3.AdPool
import app.ad.pool.AdTarget
import app.ads.config.AdHelper
import app.codec.ByteStrings
import app.codec.StringDecoder
import app.text.TextHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import ad.nativerender.NativeAdWrapper
import logging.LogHelper
import ad.manager.core.AdResult
import ad.manager.core.listener.Listener

class FullScreenAd(val adUnit: AdTarget, val timeoutMs: Long = TIMEOUT_MS) : AdCallback(), Listener {
    val tag = "${StringDecoder.decode(byteArrayOf(), 146)}${adUnit.network}]"

    fun reportResult(result: AdResult) {
        LogHelper.log(tag, ByteStrings.decode(byteArrayOf(), 213) + result.data())
    }

    init {
        startTimer(timeoutMs)
    }

    override fun load() {
        LogHelper.log(
            tag,
            TextHelper.appendDecoded(
                byteArrayOf(), 139,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 13)).append(elapsedMillis())
            )
        )
        if (!isClosed.get()) dispatchStatus(AdStatus.LOAD_FAILED)
        dispatchStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    override fun show(param: ADParam?, result: AdResult?) {
        LogHelper.log(
            tag,
            "${StringDecoder.decode(byteArrayOf(), 59)}${if (param == null) ByteStrings.decode(byteArrayOf(), 33) else StringDecoder.decode(byteArrayOf(), 158) + param.positionName + ByteStrings.decode(byteArrayOf(), 246) + param.type + StringDecoder.decode(byteArrayOf(), 31) + param.strategyName + StringDecoder.decode(byteArrayOf(), 4) + param.platformName + ByteStrings.decode(byteArrayOf(), 255) + param.id + StringDecoder.decode(byteArrayOf(), 133) + param.ecpm}${StringDecoder.decode(byteArrayOf(), 218)}${result?.data()}"
        )
    }
    override fun show(new: ADParam?) {
        LogHelper.log(
            tag,
            TextHelper.finishDecoded(
                byteArrayOf(), 209,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 30)).append(elapsedMillis())
            )
        )
        if (new != null) {
            if (AdHelper.canShow(adUnit)) {
                AdHelper.applyStatus(new, AdStatus.SHOW_SUCCESS)
                val wrapper = NativeAdWrapper(adUnit, new)
                // Register the loaded ad in the pool under its unit id
                AdPool.instance.adsByUnit.getOrPut(adUnit.unitId) { ArrayList() }.add(wrapper)
            }
        }
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onTimeout() {
        LogHelper.log(tag, ByteStrings.decode(byteArrayOf(), 50))
        dispatchResult(AdStatus.LOAD_FAILED, ByteStrings.decode(byteArrayOf(), 57))
        dispatchStatus(AdStatus.LOAD_END)
    }

    fun closeAdTimeout() {
        LogHelper.log(
            tag,
            TextHelper.appendDecoded(
                byteArrayOf(), 152,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 251)).append(elapsedMillis())
            )
        )
    }

    companion object {
        private const val TIMEOUT_MS = 30_000L
    }
}
