/*
 * Turns an ADConfig's position entries into AdTag values, and starts a one-time delayed ad preload
 * for the current ViewConfig item. requestAds runs on the IO dispatcher and maps each Map entry
 * through requestAdsForKey. startAdLoad checks the shared loading flag, the ViewConfig observer
 * result and AdHelper's resumeHandled. Only when all three pass does it set the flag and launch a
 * Main-thread job, which collects targets, builds AdLoadTask values and passes them to AdCache.
 */
package app.ads.config

import app.ad.loader.DefaultTitleProvider
import logging.logInfo
import logging.logWarn
import app.ad.loader.ViewConfig
import ad.view.model.AdTag
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import ad.cache.AdCache
import app.ad.loader3.AdLoadTask
import app.ad.loader3.AdPool
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelper {

    /**
     * Once this is true, every later startAdLoad call returns null. This object never sets it back
     * to false.
     */
    private val loading = AtomicBoolean(false)

    init {
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 61)
    }

    /**
     * Throws NullPointerException when the positions are null or empty. Entries that are not Maps
     * are skipped, and the result keeps the order of the positions: three map entries give three
     * tags.
     */
    suspend fun requestAds(adFilter: ADConfig): List<AdTag> {
        val adPositions = adFilter.oO0oO0oO
        if (adPositions == null || adPositions.isEmpty()) {
            throw NullPointerException(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 97))
        }

        // The keys are resolved one after another on the IO dispatcher, and the caller suspends
        // until all are done.
        return withContext(Dispatchers.IO) {
            adPositions.filterIsInstance<Map<String, String>>().map { filterKey ->
                requestAdsForKey(filterKey)
            }
        }
    }

    suspend fun requestAdsForKey(filterKey: Map<String, String>): AdTag {
        // A map without this key yields a tag built from the empty default.
        val key = filterKey.getOrDefault(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 37), "")
        DefaultTitleProvider.logInfo(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 124) + key, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 118))

        return AdTag(key)
    }

    /**
     * Returns null when a load has already started or a precondition fails, and otherwise returns
     * the launched job.
     */
    fun startAdLoad(): Job? {
        if (loading.get()) {
            return null
        }
        val result = ViewConfig.get().observers.value
        // This check comes before the flag is set, so a failed check leaves later calls free to
        // retry.
        if (result == null || !result.isSuccess()) {
            DefaultTitleProvider.logWarn(
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(
                    byteArrayOf(),
                    35,
                    StringBuilder()
                        .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 16))
                        .append(result?.isSuccess())
                ),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 7)
            )
            return null
        }

        val resumeHandled = app.ad.loader2.AdHelper.observerLazy.value.resumeHandled.get()
        if (!resumeHandled) {
            DefaultTitleProvider.logWarn(
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(
                    byteArrayOf(),
                    13,
                    StringBuilder()
                        .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 77))
                        .append(resumeHandled)
                ),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 243)
            )
            return null
        }
        // The flag is set only after every check passes and before the job starts.
        loading.set(true)
        return GlobalScope.launch(Dispatchers.Main) {

            // The pool and ViewConfig are read after this 5-second wait, not at call time.
            delay(5_000)
            val adPool = AdPool.getInstance()
            // When autoDismiss is false, no tasks are built and nothing is loaded.
            val tasks = if (!ViewConfig.get().autoDismiss) {
                DefaultTitleProvider.logInfo(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139), O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 221))
                null
            } else {
                val currentEntry = ViewConfig.get().getCurrentItem()
                if (currentEntry == null) {
                    DefaultTitleProvider.logInfo(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 82), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 65))
                    null
                } else {
                    // Targets of the current entry for indexes 0 to 2, without duplicates
                    val targets = linkedSetOf<AdTarget>()
                    adPool.collectAds(currentEntry, 0)?.let { targets += it }
                    adPool.collectAds(currentEntry, 1)?.let { targets += it }
                    adPool.collectAds(currentEntry, 2)?.let { targets += it }
                    if (targets.isNotEmpty()) {
                        // Only targets for which prepareAd returns false get a task. For example,
                        // three targets with one prepared give two tasks.
                        targets.mapNotNull { target ->
                            if (!adPool.prepareAd(target)) {
                                AdLoadTask(AdSlot(target.network), target, null)
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            // The logged size is null when no task list was built.
            DefaultTitleProvider.logInfo(
                "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 91)}${tasks?.size}]",
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 53)
            )
            // Tasks go to the cache in set order, and a null list loads nothing.
            tasks?.forEach { AdCache.INSTANCE.load(it) }
        }
    }

}
