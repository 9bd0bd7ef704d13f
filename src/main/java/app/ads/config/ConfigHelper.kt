package app.ads.config

import app.ads.core.loader.log.AdLog
import app.ads.core.loader.runtime.LogCategory
import app.ad.loader.ViewConfig
import ad.view.model.AdTag
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import app.ad.loader2.AppLifecycleObserver
import app.ad.loader3.AdLoadTask
import app.ad.loader3.AdPool
import app.ads.feature.preload.loading.queue.dispatch.LoadQueue
import app.net.api.model.request.DeleteRequest
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelper {

    private val loading = AtomicBoolean(false)

    init {
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 61)
    }

    suspend fun requestAds(adFilter: ADConfig): List<AdTag> {
        val adPositions = adFilter.oO0oO0oO
        if (adPositions == null || adPositions.isEmpty()) {
            throw NullPointerException(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 97))
        }

        return withContext(Dispatchers.IO) {
            adPositions.filterIsInstance<DeleteRequest>().map { filterKey ->
                requestAdsForKey(filterKey)
            }
        }
    }

    private suspend fun requestAdsForKey(filterKey: DeleteRequest): AdTag {
        val key = filterKey.getOrDefault(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 37), "")
        AdLog.info(
            LogCategory.ADS,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 118),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 124) + key
        )

        return AdTag(key)
    }

    fun startAdLoad(): Job? {
        if (loading.get()) {
            return null
        }
        val result = ViewConfig.holder.get().observers.result
        if (result == null || !result.isSuccess()) {
            AdLog.warn(
                LogCategory.ADS,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 7),
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(
                    byteArrayOf(),
                    35,
                    StringBuilder()
                        .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 16))
                        .append(result?.isSuccess())
                )
            )
            return null
        }

        val resumeHandled = AppLifecycleObserver.running.resumeHandled.get()
        if (!resumeHandled) {
            AdLog.warn(
                LogCategory.ADS,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 243),
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(
                    byteArrayOf(),
                    13,
                    StringBuilder()
                        .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 77))
                        .append(resumeHandled)
                )
            )
            return null
        }
        loading.set(true)
        return GlobalScope.launch(Dispatchers.Main) {

            delay(5_000)
            val adPool = AdPool.instance
            val tasks = if (!ViewConfig.holder.get().autoDismiss) {
                AdLog.info(
                    LogCategory.ADS,
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 221),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139)
                )
                null
            } else {
                val currentEntry = ViewConfig.holder.get().currentItem
                if (currentEntry == null) {
                    AdLog.info(
                        LogCategory.ADS,
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 65),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 82)
                    )
                    null
                } else {
                    // Targets of the current entry for indexes 0 to 2, without duplicates
                    val targets = linkedSetOf<AdTarget>()
                    adPool.getTargets(currentEntry, 0)?.let { targets += it }
                    adPool.getTargets(currentEntry, 1)?.let { targets += it }
                    adPool.getTargets(currentEntry, 2)?.let { targets += it }
                    if (targets.isNotEmpty()) {
                        targets.mapNotNull { target ->
                            if (!adPool.prepareAd(target)) {
                                AdLoadTask(
                                    slot = AdSlot(
                                        network = target.network,
                                    ),
                                    holder = target,
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            AdLog.info(
                LogCategory.ADS,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 53),
                "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 91)}${tasks?.size}]"
            )
            tasks?.forEach { LoadQueue.getInstance().enqueue(it) }
        }
    }

}
