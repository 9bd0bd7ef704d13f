/*
 * Queues a one-shot SpeedWidgetUpdaterWork through WorkManager, but only while enabled is true.
 * The work is unique under a decoded name with REPLACE, so each call cancels any pending update
 * and substitutes its own.
 */
package app.speed.widget.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import o0oo0ooO.o0oOo0O0.o0o000O0

object WidgetUpdateScheduler {
    
    var enabled = false
    
    fun scheduleUpdate(context: Context, delay: Long) {
        if (!enabled) return
        
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
        // The delay is in seconds. Zero or a negative value runs the work with no initial delay.
        val request = if (delay > 0) {
            builder.setInitialDelay(delay, TimeUnit.SECONDS).build()
        } else {
            builder.build()
        }
        
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(o0o000O0.oo0o00Oo(byteArrayOf(), 249), ExistingWorkPolicy.REPLACE, request)
    }
}
