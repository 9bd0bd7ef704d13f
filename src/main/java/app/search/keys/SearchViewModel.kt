/*
 * Backs the search screen: it records a search, sends a click report and opens the result
 * fragment, and it supplies hot words. fetchHotwords serves cached hot words while they are under
 * an hour old. Otherwise it fetches fresh ones, stores them in the background and falls back to
 * the stale cache when the fetch yields nothing.
 */
package app.search.keys

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.search.keys.hot.HotSearchClient
import app.network.topwords.HotWord
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import common.util.json.GsonHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import lib.core.android.base.cache.store.CacheEntity
import lib.core.android.base.cache.store.manager.CacheManagerProvider
import lib.core.android.base.mvvm.controller.CentralController
import lib.core.android.base.mvvm.resp.ApiResp
import lib.core.android.base.mvvm.resp.RespLiveData
import lib.core.android.base.mvvm.viewmodel.base.BaseViewModel
import lib.core.android.base.util.log.SearchHistoryRepo
import lib.report.event.manager.ReportManager
import shared.state.Cache
import ui.navigation.host.DestinationHost
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SearchViewModel : BaseViewModel() {
    val keysCache = RespLiveData<List<SearchKey>>()
    /**
     * Each keysCache emission is re-mapped, so observers see Success only for an ok response with
     * at least one key.
     */
    val hotwords: LiveData<ApiResp<SearchKey>> = keysCache.map(HotwordsMapFunction()::apply)
    val historyEvent = Cache<CharSequence>()

    fun getSearchHistory() =
        SearchHistoryRepo.getAllBySearchType(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 174))!!

    fun performSearch(string: String, centralController: CentralController) {
        historyEvent.onRaw(string)
        (centralController as DestinationHost?)?.apply {
            // Only the report swaps in a fixed keyword for an empty query, while the bundle below
            // still carries the raw string.
            val keyword = if (string.isEmpty()) O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 132) else string
            val clickReport = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 91, keyword)
            clickReport.put(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 253), keyword)
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oooo00O0(byteArrayOf(), 176, ReportManager.instance, clickReport)
            val bundle = Bundle()
            bundle.putString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27), string)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            changeDestination(fragment)
        }
    }

    suspend fun fetchHotwords(): List<SearchKey> {
        val cache = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 149)
        val cacheManager = CacheManagerProvider.getInstance()
        // The cache read runs on the manager's own dispatcher, and a missing entry counts as
        // expired so that a fetch is forced.
        val entry: CacheEntity? = withContext(cacheManager.dispatcher) { cacheManager.get(cache) }
        // Cached hot words are refreshed once they are older than an hour
        val cached: Pair<List<HotWord>?, Boolean> = if (entry != null) {
            // abs makes an update time in the future count as stale too. For example, an entry
            // written 90 minutes ago is 5,400,000 ms old, which is over the 3,600,000 ms limit.
            val expired = abs(System.currentTimeMillis() - entry.updateTime) > TimeUnit.HOURS.toMillis(1L)
            Pair(GsonHelper.fromJsonList(entry.json, HotWord::class.java), expired)
        } else {
            Pair(null, true)
        }
        var hotWords: List<HotWord>? = cached.first
        if (cached.second) {
            hotWords = try {
                val topWords = HotSearchClient.apiService.hotSearch().awaitFirst().data?.topWords
                if (topWords.isNullOrEmpty()) {
                    getSearchHistory().info(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 227))
                    emptyList()
                } else {
                    // The write is launched in viewModelScope and not awaited, so the fresh list
                    // is returned before it is stored.
                    viewModelScope.launch {
                        val manager = CacheManagerProvider.getInstance()
                        val json: String = GsonHelper.getGson().toJson(topWords)
                        withContext(manager.dispatcher) { manager.put(cache, json) }
                    }
                    topWords
                }
            } catch (e: Exception) {
                getSearchHistory().tryEmit(
                    e,
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 64)
                )
                // A failed fetch yields an empty list, which the fallback below replaces with any
                // stale cached words.
                emptyList()
            }
            // Fall back to the cached words when nothing new was fetched
            if (hotWords.isNullOrEmpty()) {
                hotWords = cached.first
            }
        }
        if (hotWords == null) {
            return emptyList()
        }
        // Each HotWord becomes a SearchKey holding its keyword, in the same order.
        return hotWords.map { SearchKey(it.getKeyword()) }
    }

    companion object {
        /**
         * Runs once, when the class is first initialized and before any instance exists.
         */
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 152)
        }
    }
}
