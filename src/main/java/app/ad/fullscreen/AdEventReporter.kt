/*
 * Reports the show-side lifecycle of one ad placement. Each listener callback writes a log line
 * tagged with the placement and the elapsed time from elapsedMillis. It then forwards an AdStatus
 * through the inherited dispatchStatus or dispatchResult. The only shared state read here is the
 * inherited isRewarded flag, which keeps show failures from being dispatched while it is set.
 */
package app.ad.fullscreen

import app.codec.builder.BuilderDecoder
import app.codec.ByteStrings
import app.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import logging.LogHelper
import ad.manager.core.AdError
import ad.manager.core.listener.AdEventListener

open class AdEventReporter(val placement: String) : AdCallback(), AdEventListener {
    /**
     * Every log line of this instance uses this tag, which ends with the placement and a closing
     * bracket, so lines from different placements can be told apart.
     */
    val logTag = "${StringDecoder.decode(byteArrayOf(), 225)}$placement]"

    /**
     * Closes the ad on request rather than from an SDK callback. Unlike onClose, it sends a reason
     * through dispatchResult, and callers that omit the reason get the default text.
     */
    @JvmOverloads fun closeAd(reason: String = StringDecoder.decode(byteArrayOf(), 95)) {
        LogHelper.log(
            logTag,
            BuilderDecoder.finish(
                byteArrayOf(), 189,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 104)).append(elapsedMillis())
            )
        )
        dispatchResult(AdStatus.CLOSE, reason)
    }

    fun reportShow(result: AdError) {
        LogHelper.log(logTag,
            ByteStrings.decode(byteArrayOf(), 195) + "${elapsedMillis()}" + ByteStrings.decode(byteArrayOf(), 113) + result.describe()
        )
        // A failure reported while the reward flag is set is only logged, so a rewarded viewing is
        // not turned into SHOW_FAILED.
        if (!isRewarded.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onShowSuccess(ad: ADParam) {
        LogHelper.log(
            logTag,
            BuilderDecoder.finish(
                byteArrayOf(), 8,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 181)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * result may be null here, and then the log shows null in place of the description; the same
     * reward check as reportShow applies.
     */
    override fun onShowFailed(ad: ADParam, result: AdError?) {
        LogHelper.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 116)
                    + elapsedMillis()
                    + ByteStrings.decode(byteArrayOf(), 188) + result?.describe()
        )
        if (!isRewarded.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onClick(ad: ADParam) {
        LogHelper.log(
            logTag,
            BuilderDecoder.appendDecoded(
                byteArrayOf(), 94,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 255)).append(elapsedMillis())
            )
        )
        dispatchStatus(
            AdStatus.CLICK

        )
    }

    override fun onReward(ad: ADParam) {
        LogHelper.log(
            logTag,
            BuilderDecoder.appendDecoded(
                byteArrayOf(), 112,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 122)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onClose(ad: ADParam) {
        LogHelper.log(
            logTag,
            BuilderDecoder.appendDecoded(
                byteArrayOf(), 84,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 136)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    /**
     * The timeout ends the show as ERROR with a reason attached, rather than as a plain status, so
     * listeners receive the cause.
     */
    override fun onTimeout() {
        LogHelper.log(
            logTag,
            BuilderDecoder.appendDecoded(
                byteArrayOf(), 95,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 122)).append(elapsedMillis())
            )
        )
        dispatchResult(AdStatus.ERROR, ByteStrings.decode(byteArrayOf(), 57))
    }
}
