/*
 * Supplies the rows of the hot-list widget's collection view. The factory copies page and items
 * from the state shared through HotWidgetProvider.getState() when it is created and again on each
 * onDataSetChanged, so rows change only after those calls. getViewAt renders each position either
 * as a numbered row with a click fill-in intent or as an empty-state message picked by page.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.ui.model.Placement
import app.widget.R
import app.widget.hot.view.HotItemViews
import fragment.navigation.NavigationLogTag
import logging.LogHelper
import app.codec.StringDecoder
import guard.text.TextDecoder

/**
 * 及时热榜RemoteViewsService
 */
class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory : RemoteViewsFactory {

        private var page: Int = 0

        /**
         * Snapshot of the shared item list; it may be null or shorter than getCount, and then the
         * extra rows fall back to the empty layout.
         */
        private var items: List<Placement?>? = null

        constructor(context: Context) {
        }

        override fun onCreate() {
            LogHelper.i(
                NavigationLogTag.instance,
                StringDecoder.decode(byteArrayOf(), 8),
                TextDecoder.decode(byteArrayOf(), 78)
            )
            HotWidgetProvider.getState().let {
                page = it.page
                items = it.items
            }
        }

        /**
         * The host calls this before it reads rows again, so copying here lets a new page or item
         * list appear.
         */
        override fun onDataSetChanged() {
            LogHelper.i(
                NavigationLogTag.instance,
                StringDecoder.decode(byteArrayOf(), 230),
                TextDecoder.decode(byteArrayOf(), 207)
            )
            HotWidgetProvider.getState().let {
                page = it.page
                items = it.items
            }
        }

        override fun onDestroy() {
            LogHelper.i(
                NavigationLogTag.instance,
                TextDecoder.decode(byteArrayOf(), 225),
                TextDecoder.decode(byteArrayOf(), 29)
            )
        }

        /**
         * The count is fixed at eight rows whatever the item count; with three items, positions 3
         * to 7 resolve to null and render the empty layout.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull stops a null list or a position past the end from throwing.
            val item = items?.getOrNull(position)
            LogHelper.i(
                NavigationLogTag.instance,
                StringDecoder.decode(byteArrayOf(), 181),
                StringDecoder.decode(byteArrayOf(), 198) + item
            )
            val rv = HotItemViews()
            //渲染UI
            val desc = item?.description
            if (desc.isNullOrEmpty()) {
                rv.setViewVisibility(R.id.item_hot_layout, View.GONE)
                rv.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                rv.setTextViewText(
                    R.id.item_empty_tv, when (page) {
                        1 -> StringDecoder.decode(byteArrayOf(), 149)
                        2 -> StringDecoder.decode(byteArrayOf(), 232)
                        else -> ""
                    }
                )
            } else {
                rv.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                rv.setViewVisibility(R.id.item_empty_tv, View.GONE)
                rv.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}${TextDecoder.decode(byteArrayOf(), 214)}${desc}"
                )
                // The keyword marker shows only on the first row.
                rv.setViewVisibility(R.id.item_hot_keyword_tv, if (position == 0) View.VISIBLE else View.GONE)

                //设置点击事件
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(TextDecoder.decode(byteArrayOf(), 27), desc)
                intent.putExtras(bundle)
                // The host merges this into the collection's pending-intent template, so a click
                // delivers the description as an extra.
                rv.setOnClickFillInIntent(R.id.item_hot_layout, intent)
            }
            return rv
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        companion object {
            init {
                StringDecoder.decode(byteArrayOf(), 129)
            }
        }
    }

}
