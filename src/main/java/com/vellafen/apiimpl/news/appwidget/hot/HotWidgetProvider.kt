/*
 * Hot-list app widget provider that drives background refresh and owns the state its list rows
 * read. Adding the first widget schedules the news and time workers, and removing the last cancels
 * them. onUpdate pushes freshly built views to each widget id. A custom broadcast resets an empty
 * list to page 1 and requests an immediate news fetch.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.news.hot.state.NewsPageState
import app.widget.hot.update.HotWidgetUpdater
import app.widget.hot.view.HotWidgetViews
import app.widget.hot.worker.HotNewsWorker
import app.widget.hot.worker.HotTimeWorker
import com.vellafen.api.manager.worker.ProxyWorker
import fragment.navigation.NavigationLogTag
import logging.LogHelper
import app.codec.StringDecoder
import guard.text.TextDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * 及时热榜组件
 */
class HotWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.i(
            NavigationLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 148)
        )
        // The news worker gets a 5000 ms delay, and the time worker below gets 0 ms.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))

        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.i(
            NavigationLogTag.instance,
            TextDecoder.decode(byteArrayOf(), 103),
            TextDecoder.decode(byteArrayOf(), 163)
        )
        // Undoes both schedules made in onEnabled.
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LogHelper.i(
            NavigationLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 194),
            StringDecoder.decode(byteArrayOf(), 20)
        )
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        LogHelper.i(
            NavigationLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 242)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.i(
            NavigationLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 71),
            TextDecoder.decode(byteArrayOf(), 24)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.i(
            NavigationLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 244)
        )
        // These guards come after the log, so a call with null arguments is still logged but
        // changes nothing.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return
        appWidgetIds.forEach { appWidgetId ->
            val rv = HotWidgetViews().apply {
                update()
            }

            //update appWidget
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches the standard widget broadcasts to the callbacks above; the
        // code below handles only the custom action.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return
        LogHelper.i(
            NavigationLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 156),
            TextDecoder.decode(byteArrayOf(), 31) + action
        )
        when (action) {

            TextDecoder.decode(byteArrayOf(), 90) -> {
                // takeIf yields null when items is null or empty, so the reset runs only when
                // there is nothing to show.
                val newsPageState = getState().takeIf { !it.items.isNullOrEmpty() }
                if (newsPageState == null) {
                    getState().apply {
                        // Page is set to 1 before the notify, so on its next onDataSetChanged
                        // HotListFactory shows the page-1 empty message in every row without a
                        // description.
                        page = 1
                        //状态机
                        HotWidgetUpdater.update()

                        //刷新界面
                        HotWidgetUpdater.notifyListChanged()
                    }
                }

                val unit = TimeUnit.SECONDS
                // This runs whether or not the reset happened and requests a news fetch with no
                // delay.
                ProxyWorker.schedule(HotNewsWorker::class.java, unit.toMillis(0))
            }

        }

    }

    companion object {

        /**
         * Process-wide state shared by this provider and HotListFactory; it starts non-null.
         */
        private val widgetState = AtomicReference(NewsPageState())

        init {
            TextDecoder.decode(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 253)
            StringDecoder.decode(byteArrayOf(), 2)
        }

        @JvmStatic
        fun getState() = widgetState.get() ?: NewsPageState().apply {
            widgetState.set(this)
        }

        @JvmStatic
        fun setQuery(query: String?) {
            // The query is stored as errorMessage on the shared state, and a null query becomes an
            // empty string.
            getState().errorMessage = query ?: ""
        }

    }

}
