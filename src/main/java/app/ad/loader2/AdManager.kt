/*
 * Serves ad requests against the current ViewConfig item. request attaches an AdSession to a popup
 * host, preload hands an AdLoadTask to AdCache, and isReady asks AdPool whether the entry's ad is
 * prepared. Each of the three first looks up the current item and then the entry for the key. If
 * either lookup fails, it logs, passes an ERROR AdRecord to the callback when it has one, and
 * returns null or false. setMuted sets the native debug switches, gated by a build flag.
 */
package app.ad.loader2

import app.codec.text.DecodedAppender
import app.codec.builder.BuilderDecoder
import app.ad.loader.AdLoaderContract
import app.ad.loader.DefaultTitleProvider
import app.ad.loader.ViewConfig
import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.view.config.host.PopupHost
import app.view.config.host.PopupListener
import logging.LogHelper
import app.cache.model.ResultCallback
import ad.cache.AdCache
import app.ad.loader3.AdLoadTask
import app.ad.loader3.AdPool
import app.base.config.build.env.BuildFlags
import guard.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import app.codec.StringDecoder

class AdManager : AdLoaderContract {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 161)
        }
    }

    /**
     * On either failure path, the callback receives the ERROR record before this method returns
     * null. On success, the AdSession is returned as the PopupListener.
     */
    override fun request(
        adSlot: AdSlot,
        host: PopupHost,
        callback: ResultCallback<AdRecord<AdSlot>>,
    ): PopupListener? {
        val slot = adSlot.slotName
        val config = ViewConfig.get().getCurrentItem()
        val listener: PopupListener? = when {
            config == null -> {
                LogHelper.log(
                    DefaultTitleProvider,
                    StringDecoder.decode(byteArrayOf(), 58),
                    TextDecoder.decode(byteArrayOf(), 61),
                )
                callback.accept(AdRecord(adSlot, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 241)))
                null
            }

            else -> {
                // The same lookup, with 0 as its second argument, is used by preload and isReady.
                // A null result means the slot has no entry in the current item.
                val target = config.findEntry(slot, 0)
                if (target != null) {
                    // Fall back to the configured duration for this ad type, or 5 seconds
                    if (adSlot.timeoutMillis <= 0L) {
                        // This writes into the caller's AdSlot, so the chosen timeout stays on
                        // that slot. For example, a timeoutMillis of 0 with no durations value for
                        // target.type becomes 5000.
                        adSlot.timeoutMillis = ViewConfig.get().durations[target.type]
                            ?: 5000L
                    }
                    // The session receives the callback at construction and is attached to the
                    // host along with the slot's fallback and parent.
                    val adWorker = AdSession(adSlot, target, callback)
                    adWorker.attach(host, adSlot.fallback, adSlot.parent)
                    adWorker
                } else {
                    LogHelper.log(
                        DefaultTitleProvider,
                        TextDecoder.decode(byteArrayOf(), 0),
                        BuilderDecoder.appendDecoded(
                            byteArrayOf(),
                            26,
                            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 147)).append(slot),
                        )
                    )
                    callback.accept(AdRecord(
                        adSlot, AdStatus.ERROR,
                        BuilderDecoder.appendDecoded(
                            byteArrayOf(),
                            165,
                            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 34)).append(slot),
                        )
                    ))
                    null
                }
            }
        }
        return listener
    }

    /**
     * Returns true only when a task was handed to AdCache. The load's own outcome is left to the
     * task, which holds the callback.
     */
    override fun preload(key: String, callback: ResultCallback<AdRecord<AdSlot>>): Boolean {
        // Unlike request, which receives a slot made by the caller, this builds a new AdSlot from
        // the key alone; error records carry that slot.
        val adSlot = AdSlot(key)
        val config = ViewConfig.get().getCurrentItem()
        return when {
            config == null -> {
                LogHelper.log(
                    DefaultTitleProvider,
                    StringDecoder.decode(byteArrayOf(), 33),
                    StringDecoder.decode(byteArrayOf(), 145),
                )
                callback.accept(AdRecord(adSlot, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 11)))
                false
            }

            else -> {
                val target = config.findEntry(key, 0)
                if (target == null) {
                    LogHelper.log(
                        DefaultTitleProvider,
                        StringDecoder.decode(byteArrayOf(), 80),
                        BuilderDecoder.appendDecoded(
                            byteArrayOf(),
                            66,
                            StringBuilder().apply {
                                DecodedAppender.appendDecoded(
                                    byteArrayOf(),
                                    229,
                                    this,
                                    key,
                                )
                            },
                        ),
                    )
                    callback.accept(
                        AdRecord(
                            adSlot, AdStatus.ERROR,
                            BuilderDecoder.appendDecoded(
                                byteArrayOf(),
                                87,
                                StringBuilder().apply {
                                    DecodedAppender.appendDecoded(
                                        byteArrayOf(),
                                        51,
                                        this,
                                        key,
                                    )
                                }
                            )
                        )
                    )
                    false
                } else {
                    val task = AdLoadTask(adSlot, target, callback)
                    // The one-minute timer (60000 ms) is started before the task is handed to
                    // AdCache, so the window begins as the task is queued.
                    task.startTimer(60000L)
                    AdCache.INSTANCE.load(task)
                    true
                }
            }
        }
    }

    /**
     * Has no callback, so failures are only logged. When the entry exists, the result is whatever
     * AdPool.prepareAd returns for it.
     */
    override fun isReady(key: String): Boolean {
        val entry = ViewConfig.get().getCurrentItem()
        if (entry == null) {
            LogHelper.log(DefaultTitleProvider, TextDecoder.decode(byteArrayOf(), 188), TextDecoder.decode(byteArrayOf(), 216))
            return false
        }
        val target = entry.findEntry(key, 0)
        return if (target == null) {
            LogHelper.log(DefaultTitleProvider, StringDecoder.decode(byteArrayOf(), 154), TextDecoder.decode(byteArrayOf(), 50))
            false
        } else {
            AdPool.getInstance().prepareAd(target)
        }
    }

    /**
     * Both native switches receive 1 for true and 0 for false. The method returns true only when
     * it has applied them.
     */
    override fun setMuted(enabled: Boolean): Boolean {
        // The SDK debug switch can only be changed when the build flag allows it
        if (!BuildFlags.debugEnabled) {
            return false
        }
        ADNative.setDebug(if (enabled) 1 else 0)
        Utils.setDB(if (enabled) 1 else 0)
        return true
    }
}
