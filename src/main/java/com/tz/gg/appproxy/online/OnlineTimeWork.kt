/*
 * Checks registered time sources against the network time in a self-rescheduling WorkManager job.
 * enqueue starts the chain. Each run fetches the time, removes every registry entry whose validate
 * call returns true for it, and queues the next run 30 seconds later while any entry remains. All
 * runs share the unique work name TAG, and REPLACE keeps only the newest pending request under
 * that name.
 */
package com.tz.gg.appproxy.online

import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import app.codec.base64.Base64Decoder
import app.nettime.NetworkTimeClient
import app.nettime.TimeSourceRegistry
import o0oo0ooO.o0oOo0O0.o0o000O0

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

/**
 * 定时校验网络时间
 */
class OnlineTimeWork(context: Context, params: WorkerParameters): Worker(context, params) {

    override fun doWork(): Result {

        try {
            val time: Long = NetworkTimeClient.syncTime()
            processOnlineTimes(time)
        } catch (e: Exception) {
            Log2.error(TAG, Base64Decoder.decode(byteArrayOf(), 93) + e.stackTraceToString())
            // Any exception while fetching or processing the time hands the run back to
            // WorkManager for a retry instead of a success.
            return Result.retry()
        }
        return Result.success()
    }

    fun processOnlineTimes(time: Long){
        val needRemoves: MutableList<String> = ArrayList()
        val validators = TimeSourceRegistry.registry
        for (name in validators.keys) {
            if (validators[name]?.validate(time) == true) {
                needRemoves.add(name)
            }
        }

        // Removal happens after the key loop, so the map is not changed while its keys are being
        // iterated.
        for (name in needRemoves) {
            TimeSourceRegistry.registry.remove(name)
        }

        // validators refers to the registry itself, so this check sees the removals above.
        if(validators.isEmpty()){
            Log2.info(TAG, o0o000O0.oo0o00Oo(byteArrayOf(), 235))
        }else{
            val component = AppComponentHolder.baseAppComponent
            val app = component.application()
            val builder = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
            val request = builder.setInitialDelay(30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(app).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }
    }
    companion object {
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 212)

        /**
         * Starts or restarts the chain, replacing any pending run queued under TAG.
         */
        fun enqueue(context: Context, initialDelaySeconds: Long) {
            val builder = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)

            val request = builder.setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
