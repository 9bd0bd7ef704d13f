/*
 * Home-screen widget provider that shows current memory usage and keeps its refresh running.
 * Enabling the first widget sets the shared MemoryWidgetScheduler.enabled flag and queues an
 * immediate update. Disabling the last widget clears that flag, so later schedule calls return
 * without queueing. Each update request builds views from ProcessUtils' memory percentage through
 * MemoryWidgetViews and pushes them to every listed widget id.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.context.getContext
import app.codec.base64.StringLookup
import support.text.EncodedStrings
import app.crash.ProcessUtils
import app.ui.toast.ToastUtil
import app.util2.LogUtil

/**
 * 桌面内存widget
 */
class MemoryWidgetProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtil.log(EncodedStrings.decode(byteArrayOf(), 207), StringLookup.decode(byteArrayOf(), 54))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtil.log(StringLookup.decode(byteArrayOf(), 70), StringLookup.decode(byteArrayOf(), 52))
        // Once this is false, schedule returns before building any work request.
        MemoryWidgetScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtil.log(StringLookup.decode(byteArrayOf(), 231), StringLookup.decode(byteArrayOf(), 131))
        ToastUtil.toast(StringLookup.decode(byteArrayOf(), 104))
        // This must come before schedule, which returns early while the flag is false.
        MemoryWidgetScheduler.enabled = true
        // The context parameter is nullable, so the app-wide context from getContext is the
        // fallback; a delay of 0 skips the initial delay.
        MemoryWidgetScheduler.schedule(context ?: getContext(), 0)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        LogUtil.log(EncodedStrings.decode(byteArrayOf(), 33), StringLookup.decode(byteArrayOf(), 100))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log(EncodedStrings.decode(byteArrayOf(), 155), StringLookup.decode(byteArrayOf(), 227))

        // Without a manager or an id array there is nothing to update, so the method returns after
        // logging.
        appWidgetManager ?: return
        appWidgetIds ?: return

        for (appWidgetId in appWidgetIds) {
            // Views are rebuilt for each id and read the memory percentage on every pass;
            // buildViews returns null when building throws.
            val views = MemoryWidgetViews.buildViews(
                context ?: getContext(),
                ProcessUtils.getMemoryUsagePercent()
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        init {
            StringLookup.decode(byteArrayOf(), 62)
        }
    }

}
