package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.codec.StringDecoder
import app.diagnostics.shell.TrafficMonitor
import app.speed.widget.update.SpeedWidgetViews
import app.speed.widget.update.WidgetUpdateScheduler
import core.app.util.context.context as appContext
import app.util2.LogUtil
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher

/**
 * 桌面小工具 Provider。
 */
class WidgetProvider : AppWidgetProvider() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 82)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 199))
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 221))
        WidgetUpdateScheduler.enabled = true
        WidgetUpdateScheduler.scheduleUpdate(context ?: appContext(), 0L)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log(Base64Decoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 112))
        if (appWidgetManager == null || appWidgetIds == null) return
        for (appWidgetId in appWidgetIds) {
            SpeedWidgetViews.buildRemoteViews(context ?: appContext(), TrafficMonitor.measureSpeed())
                .let { remoteViews -> appWidgetManager.updateAppWidget(appWidgetId, remoteViews) }
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtil.log(Base64Decoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 228))
        WidgetUpdateScheduler.enabled = false
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 141), Base64Decoder.decode(byteArrayOf(), 152))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 184), Base64Decoder.decode(byteArrayOf(), 209))
    }
}
