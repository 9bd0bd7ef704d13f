/*
 * Base ad loader that holds one slot and one target, keeps the single loaded native ad, and sends
 * timeouts and status reports to the inherited dispatchResult. When setAd gets a non-null ad it
 * cancels the timer, writes the ad's platform source and eCPM into the slot, and copies the slot's
 * extras into the ad's params. setAd and getSession read through the open getRequest and
 * getSessionConfig, so a subclass's overrides decide which slot and target are used. release
 * cancels the timer and destroys the held ad.
 */
package ad.loader.impl

import app.codec.builder.BuilderDecoder
import app.codec.StringDecoder
import app.ad.loader.DefaultTitleProvider
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import logging.LogHelper
import app.ad.fullscreen.AdEventReporter
import ad.nativerender.NativeAdWrapper
import app.ads.config.AdHelper
import app.codec.base64.Base64Decoder
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AbstractAdLoader(
    private val request: AdSlot,
    private val sessionState: AdTarget
) : AdEventReporter(sessionState.network), AdLoaderContract {

    /**
     * Set on every setAd call, so setAd(null) clears it without cancelling the timer.
     */
    var loadedAd: NativeAdWrapper? = null

    override fun getSession(): AdTarget = getSessionConfig()

    override fun setAd(ad: NativeAdWrapper?) {
        LogHelper.log(
            DefaultTitleProvider,
            StringDecoder.decode(byteArrayOf(), 132),
            StringDecoder.decode(byteArrayOf(), 47) + ad?.adId
        )
        loadedAd = ad
        
        if (ad != null) {
            cancelTimer()
            
            // Copy source and eCPM of the loaded ad into the slot config, and the slot's extras into the ad params
            val loadedParam = ad.adParam
            // Read through getRequest instead of the field, so the slot returned by a subclass
            // override is the one that gets updated.
            val myRequest = getRequest()
            
            // If the ad has no params, the slot's source and priority stay as they were.
            loadedParam?.let { param ->
                // Update source
                val actualSource = AdHelper.toAdSource(param.platformName)
                myRequest.source = actualSource
                
                // Update eCPM
                myRequest.priority = param.ecpm
                
                // Pass custom extras to the ad params
                myRequest.extras?.forEach { (k, v) ->
                    param.setExtraInfo(k, v)
                }
            }
        }
    }

    open fun getSessionConfig(): AdTarget = sessionState

    open fun release() {
        cancelTimer()
        loadedAd?.destroy()
    }
    
    open fun getRequest(): AdSlot = request

    override fun onTimeout() {
        // The parent's timeout handling runs first; then the elapsed time is logged and the load
        // is reported as ERROR.
        super.onTimeout()
        val msg = StringDecoder.decode(byteArrayOf(), 15)
        LogHelper.log(
            DefaultTitleProvider,
            logTag,
            BuilderDecoder.finish(
                byteArrayOf(),
                229,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 217)).append(elapsedMillis())
            )
        )
        dispatchResult(AdStatus.ERROR, msg)
    }


    override fun reportStatus(status: AdStatus, msg: String) {
        // The contract's default message is "", so reportStatus(status) dispatches an empty
        // message.
        dispatchResult(status, msg)
    }

    companion object {
        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 141)
        }
    }
}
