/*
 * Refreshes the home-screen widgets served by HotWidgetProvider through the system
 * AppWidgetManager. Every public check and refresh returns false below Android O. update builds a
 * fresh HotWidgetViews for each widget id and pushes it. notifyListChanged only tells each widget
 * that its hot_list collection data changed. Any exception is printed and turned into false, so
 * callers learn only success or failure.
 */
package app.widget.hot.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

import app.storage.cache.AppHolder
import widget.pin.LayoutIds
import app.widget.hot.view.HotWidgetViews

/**
 * 桌面小部件更新
 */
object HotWidgetUpdater {

    /**
     * Get system AppWidgetManager.
     */

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The manager is looked up by class, and the other methods call this only after their
        // Android O check.
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val widgetManager = getAppWidgetManager(context)
        val componentName = ComponentName(context, HotWidgetProvider::class.java)

        try {
            val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
            // A null id array and an empty id array both mean that no widget is placed.
            return !appWidgetIds.isNullOrEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        try {
            val widgetManager = getAppWidgetManager(AppHolder.getContext())
            val componentName =
                ComponentName(AppHolder.getContext(), HotWidgetProvider::class.java)
            val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
            if (appWidgetIds != null) {
                for (appWidgetId in appWidgetIds) {
                    // A new HotWidgetViews is built and filled for each id, so no views object is
                    // shared between widgets.
                    val views = HotWidgetViews()
                    views.update()
                    widgetManager.updateAppWidget(appWidgetId, views)
                }
            }
            // Also true when no widget is placed, because a null or empty id array simply skips
            // the loop.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun notifyListChanged(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        try {
            val manager = getAppWidgetManager(AppHolder.getContext())
            val componentName =
                ComponentName(AppHolder.getContext(), HotWidgetProvider::class.java)
            val appWidgetIds = manager.getAppWidgetIds(componentName)
            if (appWidgetIds != null) {
                for (appWidgetId in appWidgetIds) {
                    // Only the collection view hot_list is told to reload its data, and the rest
                    // of the layout stays as update last pushed it.
                    manager.notifyAppWidgetViewDataChanged(appWidgetId, LayoutIds.hot_list)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
