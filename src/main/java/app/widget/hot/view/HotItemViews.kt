/*
 * A RemoteViews for the news_item_hot row layout in the app's package.
 */
package app.widget.hot.view

import android.widget.RemoteViews
import app.storage.cache.AppHolder
import com.app.impl.news.R

class HotItemViews : RemoteViews(AppHolder.getContext().packageName, R.layout.news_item_hot)
