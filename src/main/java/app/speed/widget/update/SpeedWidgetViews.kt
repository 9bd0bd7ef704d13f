/*
 * Builds the speed widget's RemoteViews. It sets a text label from TrafficMonitor's formatting of
 * the byte total and a progress bar scaled against a peak value kept in SettingsStore. It also
 * sets two click targets that broadcast to SceneReceiver. Any exception while building returns
 * null instead of views.
 */
package app.speed.widget.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.codec.base64.StringLookup
import app.diagnostics.shell.TrafficMonitor
import app.permission.storage.SettingsStore
import cn.thwandroidcic.wvcctssonar.R
import o0oo0ooO.o0oOo0O0.o0o000O0
import app.scenes.receiver.SceneReceiver

object SpeedWidgetViews {
    
    init {
        StringLookup.decode(byteArrayOf(), 80)
    }
    
    /**
     * Every action uses request code 0. The action is part of intent matching, so each action
     * still gets its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes an existing one.
     */
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(action).apply { setClass(context, SceneReceiver::class.java) },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    
    fun buildRemoteViews(context: Context, totalBytes: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.aef)
            
            val checkSpeedText = TrafficMonitor.sizeLabel(totalBytes) + " " + TrafficMonitor.formatBytes(totalBytes)
            views.setTextViewText(R.id.fp_, checkSpeedText)
            
            val settings = SettingsStore.instance
            // The peak is never below totalBytes, so the bar's denominator is at least the current
            // value.
            val maxSpeed = maxOf(
                settings.kv.decodeLong(StringLookup.decode(byteArrayOf(), 175), 0L),
                totalBytes
            )
            
            // The peak is written back only when totalBytes reaches or exceeds the stored value it
            // was read with.
            if (totalBytes >= maxSpeed) {
                settings.kv.encode(o0o000O0.oo0o00Oo(byteArrayOf(), 115), maxSpeed)
            }
            
            // For example, 300 bytes against a peak of 1200 gives 25. When both are 0, 0f/0 is NaN
            // and toInt gives 0.
            val progress = (totalBytes * 1.0f / maxSpeed * 100).toInt()
            views.setProgressBar(R.id.t9q, 100, progress, false)
            
            views.setOnClickPendingIntent(R.id.byx, createPendingIntent(context, SceneReceiver.actionShow))
            views.setOnClickPendingIntent(R.id.n7m, createPendingIntent(context, SceneReceiver.actionWakeUp))
            
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
