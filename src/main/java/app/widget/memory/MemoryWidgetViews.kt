/*
 * Builds the RemoteViews for the memory widget: a percentage label, a ring image chosen by
 * ten-point band, and a tap action that broadcasts to SceneReceiver. The broadcast Intent is
 * created on the first build and reused from clickIntent afterwards. If any step throws, the stack
 * trace is printed and null is returned instead of views.
 */
package app.widget.memory

import app.Ids
import app.Layouts
import app.ResourceIds
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.codec.base64.StringLookup
import support.text.EncodedStrings
import app.scenes.receiver.SceneReceiver

object MemoryWidgetViews {
    var clickIntent: Intent? = null

    init {
        EncodedStrings.decode(byteArrayOf(), 180)
    }

    fun buildViews(context: Context, percent: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, Layouts.scenes_widget_speed)
            views.setTextViewText(Ids.percent, percent.toString() + StringLookup.decode(byteArrayOf(), 32))
            views.setImageViewResource(
                Ids.percent_icon,
                when (percent) {
                    // Exact 0 and exact 100 get their own images. For example, 45 falls in 40..49
                    // and shows scenes_cir_6, while negative values or values over 100 fall back
                    // to scenes_cir_1.
                    0L -> ResourceIds.scenes_cir_1
                    in 1..9 -> ResourceIds.scenes_cir_2
                    in 10..19 -> ResourceIds.scenes_cir_3
                    in 20..29 -> ResourceIds.scenes_cir_4
                    in 30..39 -> ResourceIds.scenes_cir_5
                    in 40..49 -> ResourceIds.scenes_cir_6
                    in 50..59 -> ResourceIds.scenes_cir_7
                    in 60..69 -> ResourceIds.scenes_cir_8
                    in 70..79 -> ResourceIds.scenes_cir_9
                    in 80..89 -> ResourceIds.scenes_cir_10
                    in 90..99 -> ResourceIds.scenes_cir_11
                    100L -> ResourceIds.scenes_cir_12
                    else -> ResourceIds.scenes_cir_1
                }
            )
            val rootView = Ids.rootView
            if (clickIntent == null) {
                clickIntent = Intent(SceneReceiver.actionData)
                clickIntent!!.setClass(context, SceneReceiver::class.java)
            }
            // The same cached intent and request code 0 resolve to one shared PendingIntent for
            // all widgets, and FLAG_UPDATE_CURRENT refreshes its extras.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(rootView, pendingIntent)
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
