/*
 * Refreshes every placed memory widget with the current memory usage percentage and then queues
 * the next run, so the work repeats itself. The percentage is read once per run and shared by all
 * widget instances.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.codec.base64.Base64Decoder
import app.crash.ProcessUtils
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.MemoryWidgetScheduler
import app.widget.memory.MemoryWidgetViews

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    companion object {
        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 116)
        }
    }

    override fun doWork(): Result {
        val ctx = applicationContext
        val memPercent = ProcessUtils.getMemoryUsagePercent()
        // Below Android O the widget refresh is skipped, but the reschedule below still happens,
        // so the loop keeps going.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: AppWidgetManager = ctx.getSystemService(AppWidgetManager::class.java)
            val component = ComponentName(ctx, MemoryWidgetProvider::class.java)
            try {
                // Each widget id gets freshly built views from the same percentage. An exception
                // stops the remaining updates but not the rescheduling.
                manager.getAppWidgetIds(component)?.forEach { widgetId ->
                    val views = MemoryWidgetViews.buildViews(ctx, memPercent)
                    manager.updateAppWidget(widgetId, views)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs whatever happened above, so one failed pass does not end the chain. The
        // scheduler decides how the delay value is read.
        MemoryWidgetScheduler.schedule(applicationContext, 5L)
        // Always reports success, so WorkManager never retries this run.
        return Result.success()
    }
}
