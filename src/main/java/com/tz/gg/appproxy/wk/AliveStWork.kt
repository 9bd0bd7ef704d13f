package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.cache2.AppProxy
import com.app.common.util.AdHelper

/** The product alive statistic (scheduled by `WorkScheduler.scheduleAliveSt`): reports that the app is alive. */
class AliveStWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AdHelper.report(LOG_PREFIX)
        AppProxy.getLogger().info(LOG_PREFIX)
        return Result.success()
    }

    companion object {
        const val LOG_PREFIX = "AliveStWork"
    }
}
