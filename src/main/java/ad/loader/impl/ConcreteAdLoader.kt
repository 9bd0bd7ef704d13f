package ad.loader.impl

import app.codec.StringDecoder
import app.ad.core.base.common.AdActivityLauncher
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import logging.LogHelper
import app.cache.model.StatusCallback
import app.ad.loader3.AdPool
import app.ad.sdk.core.loader.schedule.LoadScheduler
import ad.nativerender.NativeAdWrapper
import ad.manager.core.AdDisplayManager
import ad.manager.core.AdManager
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import com.vellafen.apiimpl.ad.entity.AdStatus

class ConcreteAdLoader(
    private val adRequest: AdSlot,
    private val session: AdTarget,
    private val callback: StatusCallback<AdStatus, String>
) : AbstractAdLoader(adRequest, session) {

    private val logTag3 = TextHelper.buildWithChar(
        StringBuilder().append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64)),
        session.network,
        ']'
    )

    override fun setAd(ad: NativeAdWrapper?) {
        super.setAd(ad)
        ad?.adParam?.setLockStatus(1)
    }

    override fun getSessionConfig() = session
    override fun getRequest() = adRequest
    override fun getPriority() = adRequest.weight
    override fun getTimeout() = adRequest.loadCount

    override fun release() {
        super.release()

        stopTimer()

        val scheduler = LoadScheduler.get()
        scheduler.waitQueue.loaders.remove(this)
        val group = scheduler.findGroup(this)
        if (group != null) {
            group.queue.loaders.remove(this)
        }

        val ad = loadedAd
        if (ad != null) {
            AdManager.get()
            val param = ad.adParam
            if (param != null) {
                AdDisplayManager.getInstance().releaseAd(param)
            }
        }
    }

    override fun startLoad() {
        val ad = adRequest
        startTimer(ad.timeoutMillis.toLong())
        val scheduler = LoadScheduler.get()
        reportStatus(AdStatus.LOAD_START)
        scheduler.waitQueue.loaders.add(this)
        scheduler.schedule()
    }

    override fun onStatusUpdate(status: AdStatus, msg: String) {
        LogHelper.log(
            AdActivityLauncher.DEFAULT,
            logTag3,
            TextHelper.appendDecodedAndString(
                byteArrayOf(),
                125,
                StringBuilder().append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)).append(status),
                msg
            )
        )

        var displayMsg = ""

        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var hasAd = loadedAd != null

            if (!hasAd) {
                val sessionConfig = session

                val ad = AdPool.instance.get().pickBestAd(sessionConfig)

                if (ad != null) {
                    super.setAd(ad)
                    ad.adParam?.setLockStatus(1)
                    hasAd = true
                } else if (status != AdStatus.LOAD_FAILED) {
                    displayMsg = TextHelper.finishWithDecoded(
                        byteArrayOf(),
                        53,
                        StringBuilder()
                            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 220))
                            .append(sessionConfig.network)
                    )
                }
            }

            LogHelper.log(
                AdActivityLauncher.DEFAULT,
                logTag3,
                TextHelper.appendDecodedAndString(
                    byteArrayOf(),
                    231,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 189)).append(hasAd),
                    displayMsg
                )
            )

            if (hasAd) {
                callback.onStatus(AdStatus.LOAD_SUCCESS, displayMsg)
            } else {
                callback.onStatus(AdStatus.ERROR, displayMsg)
            }
        } else {
            callback.onStatus(status, msg)
        }
    }
}
