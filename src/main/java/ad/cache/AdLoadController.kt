/*
 * Drives ad loading for one key, one native load at a time. tryLoad first takes a queued loader,
 * or otherwise builds an AdLoadTask from the current view configuration. It then either satisfies
 * a ConcreteAdLoader from an ad already in AdPool or dispatches a native load through ADManager.
 * loadingFlag is the shared state that serializes dispatches: it is set just before loadAD and
 * cleared only when the LoaderBackedAd callback sees LOAD_END. The callback forwards statuses to
 * its loader and re-enters start, so loading proceeds as a chain of callbacks rather than a loop.
 */
package ad.cache

import app.codec.StringDecoder
import ad.loader.impl.AdLoaderContract
import ad.loader.impl.ConcreteAdLoader
import ad.manager.core.AdManager
import ad.manager.core.AdError
import android.text.TextUtils
import android.util.Log
import app.ad.fullscreen.FullScreenAd
import app.ad.loader.DefaultTitleProvider
import app.ad.loader.ViewConfig
import app.ad.loader3.AdLoadTask
import app.ad.loader3.AdPool
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import app.ad.queue.QueueHolder
import app.codec.base64.Base64Decoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import logging.LogHelper
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadController(val key: String) {
    /**
     * The prefix is decoded at construction and closed with the key and a bracket, so every log
     * line from this instance carries its key.
     */
    val logTag = "${StringDecoder.decode(byteArrayOf(), 60)}$key]"
    /**
     * Loaders waiting their turn; tryLoad polls one from here before considering a new task, and
     * only ConcreteAdLoader instances are ever put back.
     */
    val queueHolder = QueueHolder<AdLoaderContract>()
    /**
     * True from just before loadAD until the callback reports LOAD_END; while set, tryLoad
     * dispatches no further native load.
     */
    var loadingFlag = AtomicBoolean(false)

    fun start(allowedCache: Boolean) {
        LogHelper.log(
            DefaultTitleProvider,
            logTag,
            "${Base64Decoder.decode(byteArrayOf(), 103)}${allowedCache}[$key]"
        )
        tryLoad(allowedCache)
    }

    /**
     * Does at most one of these: hands a pooled ad to a ConcreteAdLoader, requeues or rejects a
     * loader while busy, fails an AdLoadTask whose slot is already prepared, or dispatches one
     * native load. It returns early when there is neither a queued loader nor a permitted new
     * task.
     */
    fun tryLoad(allowedCache: Boolean) {
        val cat = DefaultTitleProvider
        LogHelper.log(
            cat,
            logTag,
            "${Base64Decoder.decode(byteArrayOf(), 172)}$allowedCache" +
                "${Base64Decoder.decode(byteArrayOf(), 47)}${queueHolder.queue.size}" +
                "${Base64Decoder.decode(byteArrayOf(), 219)}$key]"
        )
        // 1. 尝试获取缓存的 loader
        var loader: AdLoaderContract? = queueHolder.queue.poll()

        // 2. 如果没有，则尝试创建一个新的加载任务
        if (loader == null && allowedCache) {
            val pool = AdPool.getInstance()
            val config = ViewConfig.get()
            val entryList = config.getCurrentItem()
            if (entryList == null) {
                LogHelper.log(
                    cat,
                    Base64Decoder.decode(byteArrayOf(), 38),
                    Base64Decoder.decode(byteArrayOf(), 206)
                )
            } else {
                // The target is looked up by the controller key; a null result ends the attempt
                // with no loader.
                val possibleTarget = entryList.findEntry(key, 2)

                if (possibleTarget == null) {
                    LogHelper.log(
                        cat,
                        Base64Decoder.decode(byteArrayOf(), 142),
                        StringDecoder.decode(byteArrayOf(), 143) + key
                    )
                } else {
                    // A target is rejected when the config is not dismissable, or when the pool
                    // already reports it prepared, or when its network, type and tag are all
                    // absent from tags, labels and buttonLabels respectively; one match in any of
                    // the three lists passes the last check.
                    var canActivate = true
                    if (!config.dismissable) {
                        canActivate = false
                        LogHelper.log(
                            cat,
                            Base64Decoder.decode(byteArrayOf(), 8),
                            StringDecoder.decode(byteArrayOf(), 187) + possibleTarget.tag
                        )
                    } else if (pool.prepareAd(possibleTarget)) {
                        canActivate = false
                        LogHelper.log(
                            cat,
                            StringDecoder.decode(byteArrayOf(), 107),
                            StringDecoder.decode(byteArrayOf(), 141) + possibleTarget.tag
                        )
                    } else if (
                        !config.tags.contains(possibleTarget.network) &&
                        !config.labels.contains(possibleTarget.type) &&
                        !config.buttonLabels.contains(possibleTarget.tag)
                    ) {
                        canActivate = false
                    }

                    if (!canActivate) {
                        LogHelper.log(
                            cat,
                            StringDecoder.decode(byteArrayOf(), 130),
                            StringDecoder.decode(byteArrayOf(), 141) + key
                        )
                    } else {
                        // The new task gets a fresh slot built from the target's network.
                        val tmpSlot = AdSlot(possibleTarget.network)
                        loader = AdLoadTask(tmpSlot, possibleTarget, null)
                    }
                }
            }
        }
        if (loader == null) {
            LogHelper.log(cat, logTag, StringDecoder.decode(byteArrayOf(), 186))
            return
        }

        // 3. 根据 loader 类型进行操作
        val notNeedWaitLoader: Boolean
        // Captured once because it also decides requeue versus error in the busy branch.
        val isAdLoader = loader is ConcreteAdLoader

        if (!isAdLoader) {
            LogHelper.log(cat, logTag, Base64Decoder.decode(byteArrayOf(), 58))
            notNeedWaitLoader = true
        } else {
            // A ConcreteAdLoader can be served without a network load if the pool already holds an
            // ad for its session. Success and end are then reported back to back, and the next
            // loader starts at once with allowedCache true, after which this call does nothing
            // more.
            val ad = AdPool.getInstance().pickBestAd((loader as ConcreteAdLoader).getSession())
            if (ad != null) {
                LogHelper.log(cat, logTag, StringDecoder.decode(byteArrayOf(), 212) + ad.adId)
                loader.setAd(ad)
                loader.reportStatus(AdStatus.LOAD_SUCCESS)
                loader.reportStatus(AdStatus.LOAD_END)
                start(isAdLoader) // 尝试加载下一个
                notNeedWaitLoader = false
            } else {
                LogHelper.log(cat, logTag, StringDecoder.decode(byteArrayOf(), 43))
                notNeedWaitLoader = true
            }
        }

        // 4. 如果需要，执行加载操作
        LogHelper.log(
            cat,
            logTag,
            "${Base64Decoder.decode(byteArrayOf(), 126)}$notNeedWaitLoader" +
                "${Base64Decoder.decode(byteArrayOf(), 208)}${loadingFlag.get()}"
        )

        // The busy check comes before the AdLoadTask pre-check. While a load is in flight, a
        // ConcreteAdLoader goes back to the queue, and any other loader is ended with ERROR and
        // dropped.
        if (notNeedWaitLoader) {
            if (loadingFlag.get()) {
                LogHelper.log(cat, logTag, Base64Decoder.decode(byteArrayOf(), 65))
                if (isAdLoader) {
                    queueHolder.queue.add(loader)
                } else {
                    loader.reportStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 86))
                }
            } else {
                val slot: AdTarget = loader.getSession()
                LogHelper.log(cat, logTag, Base64Decoder.decode(byteArrayOf(), 33) + slot)

                // 对于新建的 AdLoadTask，在这里检查是否可以加载
                if (loader is AdLoadTask) {
                    val currentItemSession = ViewConfig.get().getCurrentItem()?.matchesType(slot)
                    // Only an explicit true from the safe call, together with a prepared slot,
                    // fails the task. This return happens before loadingFlag is set, so nothing is
                    // left marked as loading.
                    if (currentItemSession == true && AdPool.getInstance().prepareAd(slot)) {
                        LogHelper.log(cat, logTag, StringDecoder.decode(byteArrayOf(), 239))
                        loader.reportStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 11))
                        loader.reportStatus(AdStatus.LOAD_END)
                        start(false) // 尝试加载下一个
                        return
                    }
                }

                // Set before every outcome below, including the error paths; only a LOAD_END
                // reaching LoaderBackedAd clears it.
                loadingFlag.set(true)
                val slotPriority = loader.getPriority()
                val slotTimeout = loader.getTimeout()
                LogHelper.log(
                    cat,
                    logTag,
                    "${StringDecoder.decode(byteArrayOf(), 99)}$slotPriority" +
                        "${StringDecoder.decode(byteArrayOf(), 8)}$slotTimeout"
                )
                val placement = slot.network
                val adManager = AdManager.getInstance()
                val callback = LoaderBackedAd(loader)
                val strategyName = ADNative.getStrategyName(placement)
                Log.i("ad-manager", " loadAD -- $strategyName")
                // An empty strategy name skips loadAD and reports the -1 error without touching
                // pendingLoads.
                if (!TextUtils.isEmpty(strategyName)) {
                    adManager.pendingLoads[strategyName] = callback
                    // The one-argument overload is used only when both values are non-positive;
                    // for example, priority 0 with timeout 5000 still takes the three-argument
                    // call.
                    val sessionId = if (slotPriority <= 0 && slotTimeout <= 0) {
                        ADManager.getInstance().loadAD(placement)
                    } else {
                        ADManager.getInstance().loadAD(placement, slotPriority, slotTimeout)
                    }
                    Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                    // A non-negative session id means the load was accepted, and the callback's
                    // timeout is closed. Negative ids map to errors: -3 becomes code "-3" with
                    // "max limit", while an unlisted -7 becomes code "-7" with an empty message.
                    if (sessionId >= 0) {
                        callback.closeAdTimeout()
                    } else {
                        val error: AdError = when (sessionId) {
                            -1 -> AdError("-1", "no this position", "", "")
                            -2 -> AdError("-2", "ad is loading", "", "")
                            -3 -> AdError("-3", "max limit", "", "")
                            -4 -> AdError("-4", "can load sid is null", "", "")
                            -5 -> AdError("-5", "load placement is error", "", "")
                            else -> AdError("$sessionId", "", "", "")
                        }
                        Log.i("ad-manager", " loadAD --   error ： ${error.message}")
                        callback.reportResult(error)
                        callback.load()
                    }
                } else {
                    callback.reportResult(AdError("-1", "no this position", "", ""))
                    callback.load()
                }
            }
        }
    }

    /**
     * Inner class, so it reads and writes the controller's loadingFlag and calls its start.
     */
    inner class LoaderBackedAd(val loader: AdLoaderContract) : FullScreenAd(loader.getSession()) {
        override fun onStatusUpdate(status: AdStatus, msg: String) {
            super.onStatusUpdate(status, msg)
            loader.reportStatus(status, msg)

            when (status) {
                AdStatus.LOAD_FAILED -> {
                    // Only a failed AdLoadTask moves straight on; if loadingFlag is still set at
                    // that moment, the next loader goes through tryLoad's busy branch.
                    if (loader is AdLoadTask) {
                        start(false) // 尝试加载下一个
                    }
                }

                AdStatus.LOAD_END -> {
                    // Cleared before the next start, so that call is able to dispatch.
                    loadingFlag.set(false)
                    val adManager = AdManager.getInstance()
                    val placement = loader.getSession().network
                    val strategyName = ADNative.getStrategyName(placement)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Removes the entry registered before loadAD, found through the same
                        // placement-derived strategy name.
                        adManager.pendingLoads[strategyName] = null
                    }
                    // A new task may be built next only when the inherited isClosed flag is set
                    // and this loader is a ConcreteAdLoader; otherwise only the queue is
                    // consulted.
                    start(isClosed.get() && loader is ConcreteAdLoader)
                }

                else -> {}
            }
        }
    }
}
