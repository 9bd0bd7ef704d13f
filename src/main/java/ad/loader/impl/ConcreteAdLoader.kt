/*
 * Loader that joins the shared AdCache queue when startLoad runs and leaves it, and the matching
 * session group's queue, on release. Each ad it adopts gets lock status 1. LOAD_SUCCESS and
 * LOAD_FAILED updates become one callback. If no ad is held yet, the best ad from AdPool for the
 * session is adopted, and the callback then gets LOAD_SUCCESS if an ad is held and ERROR
 * otherwise. Every other status goes to the callback unchanged.
 */
package ad.loader.impl

import app.codec.builder.BuilderDecoder
import app.codec.append.StringAppender
import app.codec.StringDecoder
import app.ad.loader.DefaultTitleProvider
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import logging.LogHelper
import app.cache.model.StatusCallback
import app.ad.loader3.AdPool
import ad.cache.AdCache
import ad.nativerender.NativeAdWrapper
import ad.manager.core.AdDisplayManager
import ad.manager.core.AdManager
import app.codec.base64.Base64Decoder
import com.vellafen.apiimpl.ad.entity.AdStatus

class ConcreteAdLoader(
    private val adRequest: AdSlot,
    private val session: AdTarget,
    private val callback: StatusCallback<AdStatus, String>
) : AbstractAdLoader(adRequest, session) {

    /**
     * The log tag is a prefix, then the session network, then a closing ']'.
     */
    private val logTag3 = StringBuilder().append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64))
        .append(session.network).append(']').toString()

    override fun setAd(ad: NativeAdWrapper?) {
        super.setAd(ad)
        // The lock is set after super.setAd, so the slot updates happen first; a null ad or null
        // params skips the lock.
        ad?.adParam?.setLockStatus(1)
    }

    override fun getSessionConfig() = session
    override fun getRequest() = adRequest
    override fun getPriority() = adRequest.weight
    /**
     * Returns the slot's loadCount, while startLoad starts the timer with timeoutMillis.
     */
    override fun getTimeout() = adRequest.loadCount

    override fun release() {
        super.release()

        cancelTimer()

        val scheduler = AdCache.INSTANCE
        // The loader is removed from the global queue and, if a group exists for the session tag,
        // from that group's queue as well.
        scheduler.holder.queue.remove(this)
        val group = scheduler.map[session.tag]
        if (group != null) {
            group.queueHolder.queue.remove(this)
        }

        val ad = loadedAd
        if (ad != null) {
            AdManager.getInstance()
            val param = ad.adParam
            if (param != null) {
                // super.release has already called destroy on the ad before its params are removed
                // from the display manager here.
                AdDisplayManager.getInstance().removeAd(param)
            }
        }
    }

    override fun startLoad() {
        val ad = adRequest
        // The timer starts and LOAD_START is reported before the loader is queued and loadQueue is
        // triggered.
        startTimer(ad.timeoutMillis)
        val scheduler = AdCache.INSTANCE
        reportStatus(AdStatus.LOAD_START)
        scheduler.holder.queue.add(this)
        scheduler.loadQueue()
    }

    override fun onStatusUpdate(status: AdStatus, msg: String) {
        LogHelper.log(
            DefaultTitleProvider,
            logTag3,
            StringAppender.appendDecoded(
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

                val ad = AdPool.getInstance().pickBestAd(sessionConfig)

                if (ad != null) {
                    // Calls the parent's setAd directly, so the lock that the override would apply
                    // is set on the next line instead.
                    super.setAd(ad)
                    ad.adParam?.setLockStatus(1)
                    hasAd = true
                } else if (status != AdStatus.LOAD_FAILED) {
                    displayMsg = BuilderDecoder.finish(
                        byteArrayOf(),
                        53,
                        StringBuilder()
                            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 220))
                            .append(sessionConfig.network)
                    )
                }
            }

            LogHelper.log(
                DefaultTitleProvider,
                logTag3,
                StringAppender.appendDecoded(
                    byteArrayOf(),
                    231,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 189)).append(hasAd),
                    displayMsg
                )
            )

            if (hasAd) {
                callback(AdStatus.LOAD_SUCCESS, displayMsg)
            } else {
                callback(AdStatus.ERROR, displayMsg)
            }
        } else {
            // Statuses other than the two load results, such as LOAD_START, keep their original
            // message.
            callback(status, msg)
        }
    }
}
