package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.report.AuthManager
import app.config.cache2.AppProxy

/**
 * The MMC config update (scheduled by `WorkScheduler.scheduleSdkMmc` when the proxy has none): the proxy takes the
 * settings of the current backend session; without a session it stays without and the next watchdog run asks again.
 */
class SdkMMCWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppProxy.mmcConfig = AuthManager.loadConfig()
        return Result.success()
    }
}
