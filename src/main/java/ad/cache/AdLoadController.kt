package ad.cache

import ad.loader.impl.AdLoaderContract
import ad.loader.impl.ConcreteAdLoader
import ad.manager.core.AdManager
import ad.manager.core.LoadResult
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
import app.text.TextHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import logging.LogHelper
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadController(val key: String) {
    val logTag = "${TextHelper.decode(byteArrayOf(), 60)}$key]"
    val queueHolder = QueueHolder<AdLoaderContract>()
    var loadingFlag = AtomicBoolean(false)

    fun start(allowedCache: Boolean) {
        LogHelper.log(
            DefaultTitleProvider,
            logTag,
            "${Base64Decoder.decode(byteArrayOf(), 103)}${allowedCache}[$key]"
        )
        tryLoad(allowedCache)
    }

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
            val pool = AdPool.instance.get()
            val config = ViewConfig.holder.get()
            val entryList = config.currentItem
            if (entryList == null) {
                LogHelper.log(
                    cat,
                    Base64Decoder.decode(byteArrayOf(), 38),
                    Base64Decoder.decode(byteArrayOf(), 206)
                )
            } else {
                val possibleTarget = entryList.findEntry(key, 2)

                if (possibleTarget == null) {
                    LogHelper.log(
                        cat,
                        Base64Decoder.decode(byteArrayOf(), 142),
                        TextHelper.decode(byteArrayOf(), 143) + key
                    )
                } else {
                    var canActivate = true
                    if (!config.dismissable) {
                        canActivate = false
                        LogHelper.log(
                            cat,
                            Base64Decoder.decode(byteArrayOf(), 8),
                            TextHelper.decode(byteArrayOf(), 187) + possibleTarget.tag
                        )
                    } else if (pool.isBlocked(possibleTarget)) {
                        canActivate = false
                        LogHelper.log(
                            cat,
                            TextHelper.decode(byteArrayOf(), 107),
                            TextHelper.decode(byteArrayOf(), 141) + possibleTarget.tag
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
                            TextHelper.decode(byteArrayOf(), 130),
                            TextHelper.decode(byteArrayOf(), 141) + key
                        )
                    } else {
                        val tmpSlot = AdSlot(possibleTarget.network, null, null, 0, 0, 30)
                        loader = AdLoadTask(tmpSlot, possibleTarget, null)
                    }
                }
            }
        }
        if (loader == null) {
            LogHelper.log(cat, logTag, TextHelper.decode(byteArrayOf(), 186))
            return
        }

        // 3. 根据 loader 类型进行操作
        val notNeedWaitLoader: Boolean
        val isAdLoader = loader is ConcreteAdLoader

        if (!isAdLoader) {
            LogHelper.log(cat, logTag, Base64Decoder.decode(byteArrayOf(), 58))
            notNeedWaitLoader = true
        } else {
            val ad = AdPool.instance.get().pickBestAd((loader as ConcreteAdLoader).request)
            if (ad != null) {
                LogHelper.log(cat, logTag, TextHelper.decode(byteArrayOf(), 212) + ad.adId)
                loader.setAd(ad)
                loader.reportStatus(AdStatus.LOAD_SUCCESS)
                loader.reportStatus(AdStatus.LOAD_END)
                start(isAdLoader) // 尝试加载下一个
                notNeedWaitLoader = false
            } else {
                LogHelper.log(cat, logTag, TextHelper.decode(byteArrayOf(), 43))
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

        if (notNeedWaitLoader) {
            if (loadingFlag.get()) {
                LogHelper.log(cat, logTag, Base64Decoder.decode(byteArrayOf(), 65))
                if (isAdLoader) {
                    queueHolder.queue.add(loader)
                } else {
                    loader.reportStatus(AdStatus.ERROR, TextHelper.decode(byteArrayOf(), 86))
                }
            } else {
                val slot: AdTarget = loader.session
                LogHelper.log(cat, logTag, Base64Decoder.decode(byteArrayOf(), 33) + slot)

                // 对于新建的 AdLoadTask，在这里检查是否可以加载
                if (loader is AdLoadTask) {
                    val currentItemSession = ViewConfig.holder.get().currentItem?.matchesType(slot)
                    if (currentItemSession == true && AdPool.instance.get().isBlocked(slot)) {
                        LogHelper.log(cat, logTag, TextHelper.decode(byteArrayOf(), 239))
                        loader.reportStatus(AdStatus.LOAD_FAILED, TextHelper.decode(byteArrayOf(), 11))
                        loader.reportStatus(AdStatus.LOAD_END)
                        start(false) // 尝试加载下一个
                        return
                    }
                }

                loadingFlag.set(true)
                val slotPriority = loader.priority
                val slotTimeout = loader.timeout
                LogHelper.log(
                    cat,
                    logTag,
                    "${TextHelper.decode(byteArrayOf(), 99)}$slotPriority" +
                        "${TextHelper.decode(byteArrayOf(), 8)}$slotTimeout"
                )
                val placement = slot.network
                val adManager = AdManager.getInstance()
                val callback = LoaderBackedAd(loader)
                val strategyName = ADNative.getStrategyName(placement)
                Log.i("ad-manager", " loadAD -- $strategyName")
                if (!TextUtils.isEmpty(strategyName)) {
                    adManager.pendingLoads[strategyName] = callback
                    val sessionId = if (slotPriority <= 0 && slotTimeout <= 0) {
                        ADManager.getInstance().loadAD(placement)
                    } else {
                        ADManager.getInstance().loadAD(placement, slotPriority, slotTimeout)
                    }
                    Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                    if (sessionId >= 0) {
                        callback.logLoadStart()
                    } else {
                        val error: LoadResult = when (sessionId) {
                            -1 -> LoadResult("-1", "no this position", "", "")
                            -2 -> LoadResult("-2", "ad is loading", "", "")
                            -3 -> LoadResult("-3", "max limit", "", "")
                            -4 -> LoadResult("-4", "can load sid is null", "", "")
                            -5 -> LoadResult("-5", "load placement is error", "", "")
                            else -> LoadResult("$sessionId", "", "", "")
                        }
                        Log.i("ad-manager", " loadAD --   error ： ${error.description}")
                        callback.reportShow(error)
                        callback.load()
                    }
                } else {
                    callback.reportShow(LoadResult("-1", "no this position", "", ""))
                    callback.load()
                }
            }
        }
    }

    inner class LoaderBackedAd(val loader: AdLoaderContract) : FullScreenAd(loader.session) {
        override fun onStatusUpdate(status: AdStatus, msg: String) {
            super.onStatusUpdate(status, msg)
            loader.reportStatus(status, msg)

            when (status) {
                AdStatus.LOAD_FAILED -> {
                    if (loader is AdLoadTask) {
                        start(false) // 尝试加载下一个
                    }
                }

                AdStatus.LOAD_END -> {
                    loadingFlag.set(false)
                    val adManager = AdManager.getInstance()
                    val placement = loader.session.network
                    val strategyName = ADNative.getStrategyName(placement)
                    if (!TextUtils.isEmpty(strategyName)) {
                        adManager.pendingLoads[strategyName] = null
                    }
                    start(loadedFlag.get() && loader is ConcreteAdLoader)
                }

                else -> {}
            }
        }
    }
}
