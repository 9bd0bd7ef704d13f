/*
 * Turns ad event callbacks from ADManager into text lines written to LogChannel.AD. Three of the
 * four callbacks build their message around describeAd, which joins the ad's position, type,
 * strategy, platform, id and ecpm, or returns a fixed text for a null ad. The status callback maps
 * known status codes to labels and, only for load failures, appends whichever error fields are
 * non-empty. No state is kept between calls, and one shared instance is reachable through
 * lazyInstance.
 */
package ad.nativerender

import ad.manager.core.AdError
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.codec.builder.BuilderDecoder
import app.view.config.LogChannel
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import logging.log

/**
 * 监听 ADManager 的广告回调并输出日志。
 */
class AdEventLogger : ADManager.o0o000O0 {

    override fun oO0oO0oO(param: ADParam?, status: Int) {
        val tag = Base64Decoder.decode(byteArrayOf(), 43)
        // An unlisted status gets an empty label but still shows its number, so status 99 logs as
        // "[99]".
        val statusText = when (status) {
            ADParam.ADItemStaus_Loading     -> Base64Decoder.decode(byteArrayOf(), 234)
            ADParam.ADItemStaus_LoadFail    -> Base64Decoder.decode(byteArrayOf(), 85)
            ADParam.ADItemStaus_LoadSuccess -> ByteStrings.decode(byteArrayOf(), 62)
            ADParam.ADItemStaus_LoadUnknow  -> Base64Decoder.decode(byteArrayOf(), 65)
            ADParam.ADItemStaus_Opening     -> Base64Decoder.decode(byteArrayOf(), 245)
            ADParam.ADItemStaus_Opened      -> ByteStrings.decode(byteArrayOf(), 154)
            ADParam.ADItemStaus_Closing     -> ByteStrings.decode(byteArrayOf(), 95)
            ADParam.ADItemStaus_Closed      -> ByteStrings.decode(byteArrayOf(), 88)
            else -> ""
        } + "[" + status + "]"
        val msg = ByteStrings.decode(byteArrayOf(), 101) + describeAd(param) + ' ' + statusText + ' ' + if (status == ADParam.ADItemStaus_LoadFail) {
            // A LoadFail call must carry a non-null param, or the !! throws a
            // NullPointerException, even though describeAd itself accepts null.
            val err = param!!.getLoadError()
            if (err != null) {
                val builder = StringBuilder()
                builder.append(Base64Decoder.decode(byteArrayOf(), 123))
                // Each error field is added only when non-empty, wrapped in its own prefix and
                // suffix; platformDetail gets no suffix.
                if (!err.code.isNullOrEmpty()) { builder.append(Base64Decoder.decode(byteArrayOf(), 94)); builder.append(err.code); builder.append(Base64Decoder.decode(byteArrayOf(), 148)) }
                if (!err.message.isNullOrEmpty()) { builder.append(ByteStrings.decode(byteArrayOf(), 119)); builder.append(err.message); builder.append(ByteStrings.decode(byteArrayOf(), 248)) }
                if (!err.detail.isNullOrEmpty()) { builder.append(Base64Decoder.decode(byteArrayOf(), 180)); builder.append(err.detail); builder.append(ByteStrings.decode(byteArrayOf(), 144)) }
                if (!err.platformDetail.isNullOrEmpty()) { builder.append(Base64Decoder.decode(byteArrayOf(), 244)); builder.append(err.platformDetail) }
                BuilderDecoder.finish(byteArrayOf(-8), 165, builder)
            } else ""
        } else ""
        LogChannel.AD.log(tag, msg)
    }

    /**
     * Any result other than SUCCESS, including null, takes the failure branch; a null error then
     * appears as the text "null" through string concatenation.
     */
    override fun o0ooOO00(param: ADParam?, result: ADDefine.ADResult?, error: AdError?) {
        if (result == ADDefine.ADResult.SUCCESS) {
            LogChannel.AD.log(Base64Decoder.decode(byteArrayOf(), 120), ByteStrings.decode(byteArrayOf(), 169) + describeAd(param))
        } else {
            LogChannel.AD.log(ByteStrings.decode(byteArrayOf(), 95), ByteStrings.decode(byteArrayOf(), 226) + describeAd(param) + Base64Decoder.decode(byteArrayOf(), 154) + error?.describe())
        }
    }

    /**
     * Does nothing, so this event is never logged.
     */
    override fun oOOOo(param: ADParam?) {
    }

    override fun o0o000O0(param: ADParam?) {
        LogChannel.AD.log(ByteStrings.decode(byteArrayOf(), 109), ByteStrings.decode(byteArrayOf(), 5) + describeAd(param))
    }

    /**
     * The fields are concatenated in a fixed order, each after its own separator, so a null field
     * appears as "null".
     */
    fun describeAd(param: ADParam?): String {
        if (param == null) return ByteStrings.decode(byteArrayOf(), 62)
        return Base64Decoder.decode(byteArrayOf(), 106) + param.positionName +
            ByteStrings.decode(byteArrayOf(), 176) + param.type +
            ByteStrings.decode(byteArrayOf(), 197) + param.strategyName +
            ByteStrings.decode(byteArrayOf(), 132) + param.platformName +
            ByteStrings.decode(byteArrayOf(), 109) + param.id +
            ByteStrings.decode(byteArrayOf(), 77) + param.ecpm
    }

    companion object {
        /**
         * Exposes lazyInstance as a static field to Java callers; the instance is created on first
         * access of value, and Kotlin's default lazy is synchronized.
         */
        @JvmField
        val lazyInstance: Lazy<AdEventLogger> = lazy { AdEventLogger() }

        // 类加载时执行一次解码调用
        init {
            // Runs once when the companion object is initialized; the decoded result is discarded.
            ByteStrings.decode(byteArrayOf(), 113)
        }
    }
}
