package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.cache2.AppProxy

/**
 * The SDK config update (scheduled by `WorkScheduler.scheduleSdkConfigUpdate`): the app's SDK loads its config again
 * ([sdk.core.internal.api.AppInfo.init], which gives the ad config to `ViewConfig`).
 */
class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppProxy.getLogger().info(WORK_NAME)
        AppProxy.appInfo.init(applicationContext)
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "SdkConfigUpdateWork"
    }
}
