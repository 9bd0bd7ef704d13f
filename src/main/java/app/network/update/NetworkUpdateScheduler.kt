/*
 * Schedules a one-time WorkManager job that runs NetworkUpdate, sometimes after a delay. The job
 * is tagged and enqueued under a unique name, so each call replaces any update work that is still
 * pending.
 */
package app.network.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.core.base.delegate.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

internal object NetworkUpdateScheduler {
    @JvmField
    @Volatile
    var updatesEnabled: Boolean = true

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        var requestBuilder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A zero or negative delay sets no initial delay, so WorkManager may run the work right
        // away. A value of 30 makes it wait at least 30 seconds.
        if (delaySeconds > 0) {
            requestBuilder = requestBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        requestBuilder.addTag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 187))
        val request = requestBuilder.build()
        val workManager = WorkManager.getInstance(getContext())
        val builtWork = (request as OneTimeWorkRequest)
        // Replace any pending update work with this request.
        workManager.enqueueUniqueWork(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 70), ExistingWorkPolicy.REPLACE, builtWork)
    }
}
