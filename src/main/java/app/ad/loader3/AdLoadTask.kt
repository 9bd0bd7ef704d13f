/*
 * Runs one ad load for a slot and target pair. startLoad arms a timer and hands the task to
 * AdCache, which reports progress back through onStatusUpdate. Ordinary statuses go straight to
 * the listener. The status with ordinal 4 ends the load: when no ad was set, it falls back to
 * AdPool for a pooled or SDK-ready ad, then logs the outcome, reports LOAD_END and releases.
 */
package app.ad.loader3

import app.ad.loader.DefaultTitleProvider
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import app.cache.model.ResultCallback
import ad.cache.AdCache
import ad.view.model.AdRecord
import ad.loader.impl.AbstractAdLoader
import logging.LogHelper
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 广告加载器
 */
internal class AdLoadTask(
    val config: AdSlot,
    val slot: AdTarget,
    val listener: ResultCallback<AdRecord<AdSlot>>?,
) : AbstractAdLoader(config, slot) {

    /**
     * Log tag ending with the target's network and a closing bracket, used for the load-end log
     * line.
     */
    private val loadTag = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 133) + slot.network + ']'

    override fun getSessionConfig() = slot

    override fun startLoad() {
        startTimer(60000)
        AdCache.INSTANCE.load(this)
    }

    override fun getPriority() = config.weight

    override fun getTimeout() = config.loadCount

    override fun release() {
        super.release()
    }

    override fun onStatusUpdate(status: AdStatus, msg: String) {
        // 序号4：加载结束，单独处理
        if (status.ordinal != 4) {
            when (status.ordinal) {
                // Ordinals 8 to 11 release the loader first, yet are still forwarded to the
                // listener below.
                8, 9, 10, 11 -> super.release()
            }
            // Statuses with no API mapping are dropped without notifying the listener.
            status.toApiStatus()?.let {
                listener?.accept(AdRecord(config, it, msg))
            }
            return
        }
        val loadedAd = loadedAd
        // An empty errorMsg means an ad is available; it is non-empty only when neither this task
        // nor the pool has one.
        val errorMsg = if (loadedAd == null) {
            run {
                val loadedInternal = AdPool.getInstance().pickBestAd(slot)
                if (loadedInternal == null) {
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 208) + slot.network + ']'
                } else {
                    // Attaching the pool's ad leaves errorMsg empty, so the end report carries no
                    // error.
                    setAd(loadedInternal)
                    ""
                }
            }
        } else {
            ""
        }
        val builder = StringBuilder()
            .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 229)).append(errorMsg.isEmpty())
        LogHelper.log(
            DefaultTitleProvider,
            loadTag,
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.o0Ooo0Oo(byteArrayOf(), 179, builder, errorMsg)
        )
        AdStatus.LOAD_END.toApiStatus()?.let {
            listener?.accept(AdRecord(config, it, errorMsg))
        }
        // Released only after the listener has received LOAD_END.
        super.release()
    }

    override fun getRequest() = config
}
