/*
 * Keeps a process-wide pool of wrapped native ads grouped by network key, and decides whether an
 * ad for a target can be shown. When AdHelper allows showing, pickBestAd prefers the
 * highest-priority unlocked pooled ad; otherwise it wraps a ready parameter from the SDK manager.
 * prepareAd uses the same gate and purges discarded pooled ads when the SDK has nothing ready.
 * collectAds separately maps view config keys to target entries by type. Callers reach the single
 * instance through getInstance.
 */
package app.ad.loader3

import app.ad.pool.AdEntryList
import app.ad.pool.AdTarget
import app.ad.loader.ViewConfig
import app.ads.config.AdHelper
import ad.nativerender.NativeAdWrapper
import ad.manager.core.AdManager
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import logging.LogHelper
import app.ad.loader.DefaultTitleProvider

/**
 * 广告池
 */
internal class AdPool {
    /**
     * Pooled ads keyed by AdTarget.network; the lists are mutated in place, since prepareAd
     * removes discarded entries from them.
     */
    val adsByKey = mutableMapOf<String, MutableList<NativeAdWrapper>>()

    /**
     * 根据类型搜集广告配置
     * @param entries 通用配置表
     * @param type 查找类型
     * @return 搜集到广告
     */
    fun collectAds(entries: AdEntryList, type: Int): List<AdTarget>? {
        // Type 1 reads labels, type 2 reads buttonLabels, and any other value reads tags, so type
        // 3 falls through to tags.
        val adKeys = when (type) {
            1 -> {
                ViewConfig.get().labels
            }

            2 -> {
                ViewConfig.get().buttonLabels
            }

            else -> {
                ViewConfig.get().tags
            }
        }
        // Null means no keys are configured; a non-null but empty result means keys exist yet none
        // matched an entry.
        if (adKeys.isEmpty()) return null
        val result = mutableListOf<AdTarget>()
        for (key in adKeys) {
            // Keys with no matching entry are skipped, and the order of the key list is kept.
            result.add(entries.findEntry(key, type) ?: continue)
        }
        return result
    }

    /**
     * 获取指定key下未锁定的广告
     */
    fun getUnlockedAds(key: String): List<NativeAdWrapper>? {
        // Null for an unknown key, which is distinct from an empty list when every ad under that
        // key is locked.
        val adList = adsByKey[key] ?: return null
        val result = mutableListOf<NativeAdWrapper>()
        for (ad in adList) {
            // Lock status 1 marks a locked ad; every other value counts as free.
            if (ad.lazyHolder.getLockStatus() != 1) {
                result.add(ad)
            }
        }
        return result
    }

    /**
     * 选择缓存的广告
     * @param adEntry 广告配置
     */
    fun pickBestAd(adEntry: AdTarget): NativeAdWrapper? {
        var loadedInternal: NativeAdWrapper? = null
        val config = AdHelper.canShow(adEntry)
        if (config) {
            // 选取优先级最高的广告
            val unlockedAds = getUnlockedAds(adEntry.network)
            // Ties keep the first ad with that priority in list order, so priorities 3, 5, 5 pick
            // the first 5.
            loadedInternal = unlockedAds?.maxByOrNull { it.priority }
        }

        // 尝试获取SDK广告
        if (loadedInternal == null) {
            AdManager.getInstance()
            // Reached when showing is not allowed or no unlocked pooled ad exists; the SDK status
            // is set to SHOW_SUCCESS only when showing is allowed.
            ADManager.getInstance().getReadyParam(adEntry.network)?.let {
                if (config) {
                    AdHelper.applyStatus(it, AdStatus.SHOW_SUCCESS)
                }
                // The SDK ad is wrapped fresh and is not added to adsByKey.
                loadedInternal = NativeAdWrapper(adEntry, it)
            }
        }
        return loadedInternal
    }

    /**
     * 检查广告是否可用，并清理池中作废广告
     * @param adEntry 广告配置
     */
    fun prepareAd(adEntry: AdTarget): Boolean {
        // When showing is not allowed, only SDK readiness decides and the pool is left untouched.
        if (AdHelper.canShow(adEntry)) {
            val isReady = isAdReady(adEntry)
            if (!isReady) {
                // 清理池中作废广告
                val poolKey = adEntry.network
                val unlockedAds = adsByKey[poolKey]
                // The purge runs only when the SDK has nothing ready for this network.
                if (!unlockedAds.isNullOrEmpty()) {
                    val iterator = unlockedAds.iterator()
                    while (iterator.hasNext()) {
                        val loadedAd = iterator.next()
                        if (loadedAd.lazyHolder.isDiscarded) {
                            val builder = StringBuilder()
                            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.ooO00oo(byteArrayOf(), 107, builder, poolKey)
                            LogHelper.log(
                                DefaultTitleProvider,
                                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 110),
                                builder.append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 189)).append(loadedAd.priority).toString()
                            )
                            // Disposed before removal through the iterator, which avoids a
                            // concurrent modification error during the loop.
                            loadedAd.dispose()
                            iterator.remove()
                        }
                    }
                }

                // 池中仍有未锁定的广告则视为可用
                return !getUnlockedAds(adEntry.network).isNullOrEmpty()
            }
            // The SDK already has an ad ready, so the pool is not inspected.
            return true
        }
        return isAdReady(adEntry)
    }

    /**
     * 检查服务器广告就绪
     * @param adEntry 广告配置
     */
    fun isAdReady(adEntry: AdTarget): Boolean {
        AdManager.getInstance()
        return ADManager.getInstance().isADReady(adEntry.network)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one pool is created even across threads.
         */
        private val lazyInstance = lazy { AdPool() }

        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 221)
        }

        fun getInstance() = lazyInstance.value
    }
}
