package com.tz.gg.appproxy.at.work

import app.vpn.guard.core.proc.VpnDetector
import app.diagnostics.report.ReportCache
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest

class ATOnlineUpdateWork (context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): ListenableWorker.Result {
        try {
            if (VpnDetector.isVpnActive()) {
                Log2.info(StringDecoder.decode(byteArrayOf(), 253), Base64Decoder.decode(byteArrayOf(), 144))
                return Result.success()
            }
            val cache: ReportCache = ReportCache
            if (cache.getEntry() != ReportCache.EMPTY_ENTRY) { //已有数据
                Log2.info(StringDecoder.decode(byteArrayOf(), 41), Base64Decoder.decode(byteArrayOf(), 62))
                return Result.success()
            }
            cache.refreshEntry()
            //按尝试次数拉长下次调度的延迟
            attemptCount++
                val delay =
                    (if (attemptCount < 10) (2 * 30) else (if (attemptCount < 50) (4 * 30) else (20 * 30)))
            schedule(AppComponentHolder.baseAppComponent.application, delay.toLong())
        } catch (th: Exception) {
            Log2.error(StringDecoder.decode(byteArrayOf(), 220), th.printStackTrace().toString())
        }

        return Result.success()
    }

    companion object {
        protected val TAG = StringDecoder.decode(byteArrayOf(), 144)
        @JvmField
        var attemptCount = 1

        fun schedule(context: Context, delaySeconds: Long) {
            val work: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java).setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 75), ExistingWorkPolicy.REPLACE, work)
        }
    }
}
