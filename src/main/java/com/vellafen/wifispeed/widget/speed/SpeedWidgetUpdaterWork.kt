package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.diagnostics.shell.TrafficMonitor
import app.speed.widget.update.SpeedWidgetViews
import app.speed.widget.update.WidgetUpdateScheduler

/**
 * The speed widget's update work, as the memory widget's (`MemoryWidgetUpdaterWork`): measures the download speed,
 * puts it on every placed speed widget (`app.widget.WidgetProvider`) and schedules the next update.
 */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        val ctx = applicationContext
        val speed = TrafficMonitor.measureSpeed()
        val manager = AppWidgetManager.getInstance(ctx)
        try {
            manager.getAppWidgetIds(ComponentName(ctx, PROVIDER))?.forEach { widgetId ->
                manager.updateAppWidget(widgetId, SpeedWidgetViews.buildRemoteViews(ctx, speed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        WidgetUpdateScheduler.scheduleUpdate(ctx, 5L)
        return Result.success()
    }

    companion object {
        /** The speed widget's provider, whose widgets this work updates. */
        const val PROVIDER = "app.widget.WidgetProvider"
    }
}
