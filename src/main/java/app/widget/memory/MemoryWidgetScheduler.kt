/*
 * Queues one-off WorkManager runs of MemoryWidgetUpdaterWork under a single unique work name,
 * gated by a process-wide flag that the widget provider toggles.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import app.codec.base64.StringLookup

object MemoryWidgetScheduler {

    /**
     * Held only in memory, so it starts false in every new process until onEnabled sets it.
     */
    var enabled = false


    fun schedule(context: Context, delaySecond: Long) {
        if (!enabled) {
            return
        }

        var sceneWork = OneTimeWorkRequestBuilder<MemoryWidgetUpdaterWork>()
        if (delaySecond > 0) {
            sceneWork = sceneWork.setInitialDelay(delaySecond, TimeUnit.SECONDS);
        }
        sceneWork.build().also {
            // REPLACE cancels any unfinished work under the same name, so repeated calls leave
            // only the newest request.
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                StringLookup.decode(byteArrayOf(), 24),
                ExistingWorkPolicy.REPLACE,
                it
            )
        }
    }

}
