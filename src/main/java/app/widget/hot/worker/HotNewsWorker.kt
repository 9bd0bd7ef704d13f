/*
 * A repeating job that loads a hot-news list on the IO dispatcher and keeps at most eight entries.
 * It stores them in HotWidgetProvider's shared state and then refreshes the widgets on the main
 * thread. The state's page becomes 3 when entries exist and 2 otherwise. getDelay asks for ten
 * minutes between runs.
 */
package app.widget.hot.worker

import app.codec.base64.StringLookup
import logging.LogHelper
import fragment.navigation.NavigationLogTag
import app.util.flags.DefaultFlags
import app.ads.dislike.click.CpuAdLoader
import app.ads.dislike.click.LoadHotBaidu
import app.widget.hot.holder.HotWidgetHolder
import app.widget.hot.update.HotWidgetUpdater

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

import app.codec.StringDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker() :
    DefaultFlags() {

    override suspend fun awaitResult(): Boolean {
        LogHelper.log(
            NavigationLogTag.instance,
            StringLookup.decode(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 69)
        )
        val cpuAdLoader = CpuAdLoader.instance
        val result =
            withContext(Dispatchers.IO) { LoadHotBaidu(cpuAdLoader).awaitResult() }
        var adList = result.value
        val holder = HotWidgetProvider.getState()
        // Show at most 8 entries in the widget
        val limit = 8
        // With 12 entries, subList(0, 8) keeps indices 0 to 7, while a null list counts as size 0
        // and stays null.
        if (adList?.size ?: 0 > limit) {
            adList = adList?.subList(0, limit)
        }
        holder.page = if (adList != null && adList.isNotEmpty()) {
            3
        } else {
            2
        }
        holder.items = adList
        // The first entry's label is stored, and a null or empty list stores an empty string.
        holder.errorMessage = adList?.getOrNull(0)?.label ?: ""
        withContext(Dispatchers.Main) {
            // The full widget layout is pushed first, then the list data is flagged as changed.
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyListChanged()
        }
        return true
    }

    override fun getDelay(repeatCount: Int): Long {
        // Reading value creates the holder on the first call, and the delay is the same for every
        // repeat count.
        HotWidgetHolder.instanceLazy.value
        // 10 minutes
        return 600000L
    }
}
