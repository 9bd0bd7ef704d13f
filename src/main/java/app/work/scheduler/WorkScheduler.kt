/*
 * Schedules one-time background jobs through WorkManager, each under a unique name so that
 * scheduling again replaces the pending request. Every schedule method checks the disabled flag,
 * builds its request through buildWorkRequest (a network connection is required, backoff is linear
 * from 15 seconds, and an initial delay is optional), enqueues it with REPLACE and then logs the
 * delay. The alive-status job works differently: it first asks WorkManager for existing work under
 * its name and enqueues only from a listener when no unfinished work is found.
 */
package app.work.scheduler

import app.config.cache2.AppProxy
import sdk.core.internal.executor.WrappingExecutor
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.StringLookup
import shared.task.core.runtime.CleanerViewModel

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.common.util.concurrent.ListenableFuture

import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork

import java.util.Calendar
import java.util.concurrent.TimeUnit

import o0oo0ooO.o0oOo0O0.o0o000O0

/**
* work调度
*/
object WorkScheduler {
    /**
     * 是否禁用
     */
    @JvmField
    var disabled: Boolean = false

    /**
     * Every schedule method gets its WorkManager instance through this context, so the app
     * component must be set up before any scheduling call.
     */
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.appContext()
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        // Fields are not zero-padded: month index 2, day 5, 9:07:03 gives "-3-5 9:7:3" after the
        // year.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以需要+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // 构建并返回格式化的日期时间字符串
        return "$year-$month-$day $hour:$minute:$second"
    }

    /**
     * 调度sdk配置更新
     * @param [inDelay] 延迟更新时长
     */
    fun scheduleSdkConfigUpdate(inDelay: Long) {
        // When disabled, the call returns before anything is enqueued or logged, and work that is
        // already queued is left untouched.
        if (disabled) return

        // REPLACE cancels any pending request with the same unique name, so repeated calls keep
        // only the most recent delay.
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), inDelay).build()
        WorkManager.getInstance(getContext()).enqueueUniqueWork(
            SdkConfigUpdateWork.WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.getLogger().info(
            StringLookup.decode(byteArrayOf(), 16) + inDelay + StringLookup.decode(byteArrayOf(), 248)
        )

    }

    /**
     * 动态构建工作请求
     */
    fun buildWorkRequest(
        builder: OneTimeWorkRequest.Builder,
        inDelay: Long
    ): OneTimeWorkRequest.Builder {
        // apply changes and returns the same builder object that was passed in, so the caller's
        // builder also carries these settings.
        var bl = builder.apply {
            setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            // Linear backoff means a worker that asks for a retry waits 15 s, then 30 s, then 45
            // s, and so on.
            setBackoffCriteria(
                BackoffPolicy.LINEAR,
                15,
                TimeUnit.SECONDS
            )
        }
        // The delay is in seconds, so 300 means five minutes. Zero or a negative value sets no
        // initial delay, and the work can then run as soon as its network constraint is met.
        if (inDelay > 0){
            bl = bl.setInitialDelay(inDelay, TimeUnit.SECONDS)
        }
        return bl
    }

    /**
     * This follows the same pattern as the SDK config update, but it uses keyPrefix as the unique
     * name and logs at debug level.
     */
    fun scheduleSdkConfigDog(inDelay: Long) {
        if (disabled) return

        val request = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), inDelay).build()
        WorkManager.getInstance(getContext()).enqueueUniqueWork(
            SdkConfigDogWork.keyPrefix,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.getLogger().debug(
            StringLookup.decode(byteArrayOf(), 78) + inDelay + StringLookup.decode(byteArrayOf(), 183)
        )

    }

    fun scheduleAppAlive(inDelay: Long) {
        if (disabled) return

        val workManager = WorkManager.getInstance(getContext())
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), inDelay).build()
        workManager.enqueueUniqueWork(
            AppAliveWork.workName,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.getLogger().debug(
            o0o000O0.oo0o00Oo(byteArrayOf(), 120) + inDelay + o0o000O0.oo0o00Oo(byteArrayOf(), 250)
        )

    }

    fun scheduleSdkMmc(inDelay: Long) {
        if (disabled) return

        val workManager = WorkManager.getInstance(getContext())
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), inDelay).build()
        // The unique name comes from the lookup instead of a constant on the worker class, so
        // every rescheduling call must decode it the same way.
        workManager.enqueueUniqueWork(
            StringLookup.decode(byteArrayOf(), 205),
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.getLogger().debug(
            o0o000O0.oo0o00Oo(byteArrayOf(), 19) + inDelay + o0o000O0.oo0o00Oo(byteArrayOf(), 72)
        )
    }

    fun scheduleOlCfgUpdate(inDelay: Long) {
        if (disabled) return

        val request = buildWorkRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), inDelay).build()
        WorkManager.getInstance(getContext()).enqueueUniqueWork(
            OlCfgUpdateWork.workTag,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.getLogger().debug(
            StringLookup.decode(byteArrayOf(), 175) + inDelay + o0o000O0.oo0o00Oo(byteArrayOf(), 58)
        )

    }

    /**
     * 调度产品存活
     * @param [inDelay] 延迟时间
     */
    fun scheduleAliveSt(inDelay: Long) {
        if (disabled) return

        val workManager = WorkManager.getInstance(getContext())
        // This query is asynchronous and returns a future of the work infos stored under the
        // alive-status unique name.
        val getWorkInfos = workManager.getWorkInfosForUniqueWork(AliveStWork.LOG_PREFIX)
        val executor = WrappingExecutor(
            CleanerViewModel.lazyHolder
        )
        // The check-and-enqueue step runs on the wrapping executor once the future completes, not
        // on the calling thread.
        getWorkInfos.addListener(
            AliveStCheckTask(getWorkInfos, inDelay, workManager),
            executor
        )
    }

    /**
     * Here owner is the initial delay in seconds and infoRef is the WorkManager used to enqueue
     * the job.
     */
    private class AliveStCheckTask(
        val subscriptionRef: ListenableFuture<List<WorkInfo>>,
        val owner: Long, val infoRef: WorkManager
    ) : Runnable {
        override fun run() {
            var result: WorkInfo? = null
            // Any failure while reading the future is swallowed and leaves result null, so the job
            // is then scheduled as if no work existed.
            try {
                result = subscriptionRef.get()?.firstOrNull()
            } catch (
                @Suppress("SwallowedException") e: Throwable
            ) {
            }
            if (result != null) {
                // Only the first info is checked. If that work is still enqueued, blocked or
                // running, the method logs and returns without replacing it.
                if (!result.state.isFinished) {
                    AppProxy.getLogger()
                        .info(AliveStWork.LOG_PREFIX + StringLookup.decode(byteArrayOf(), 157))
                    return
                }
            }
            // Constraints.NONE overrides the network requirement set by buildWorkRequest, so this
            // job can run offline, while the backoff and the delay are kept.
            val buildWorkRequest =
                WorkScheduler.buildWorkRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), owner).setConstraints(Constraints.NONE).build()
            infoRef.enqueueUniqueWork(AliveStWork.LOG_PREFIX, ExistingWorkPolicy.REPLACE, buildWorkRequest)
            AppProxy.getLogger().debug(
                StringLookup.decode(byteArrayOf(), 40) + owner + o0o000O0.oo0o00Oo(byteArrayOf(), 143)
            )
        }

    }
}
