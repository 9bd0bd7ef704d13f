/*
 * Runs as a WorkManager worker that checks whether several pieces of configuration are present
 * and, for each one that is missing, schedules update work and writes a log entry. The checks run
 * inside a coroutine on GlobalScope, and the returned future is completed from there. When
 * AppProxy is disabled, every check is skipped. Each run ends by reporting success, pruning
 * finished work and scheduling this watchdog again with 15.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.crash.Log2
import app.config.cache2.AppProxy
import app.analytics.report.AuthManager
import app.work.scheduler.WorkScheduler
import app.ad.loader.ViewConfig
import app.codec.StringDecoder
import app.codec.append.StringAppender
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SdkConfigDogWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    companion object {
        /**
         * Companion properties initialize in declaration order, so this must stay above
         * secondaryKey, which reads it.
         */
        val keyPrefix=decodeKeyPrefix()

        // Undoes the chained XOR encoding of the prefix bytes.
        private fun decodeKeyPrefix():String{
            val ss = byteArrayOf()
            for(i in ss.size-1 downTo 1){
                ss[i]  = (ss[i].toInt() xor ss[i-1].toInt()).toByte()
            }
            ss[0]  = (ss[0].toInt() xor 0xf8).toByte()
            return ss.decodeToString()
        }
        val secondaryKey = StringAppender.appendDecoded(byteArrayOf(),0xdc,StringBuilder(),keyPrefix)
        /**
         * Calls Log2.create with secondaryKey on every use.
         */
        private fun getWorkManager(): Log2.ClickEvent {
            return Log2.create(secondaryKey)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                val deviceInfo = AppProxy.instance
                if (AppProxy.isEnabled()) {
                    val session = ViewConfig.getInstance().getCurrentItem()
                    // With no current item, an SDK config update is scheduled with 0.
                    if (session == null) {
                        getWorkManager().warn(keyPrefix+StringDecoder.decode(byteArrayOf(), 131))
                        WorkScheduler.scheduleSdkConfigUpdate(0)
                    } else {
                        getWorkManager().info(keyPrefix+StringDecoder.decode(byteArrayOf(), 238))
                    }
                    // With no current session, scheduleOlCfgUpdate is called with 3.
                    if (AuthManager.instance.getCurrentSession() == null) {
                        WorkScheduler.scheduleOlCfgUpdate(3)
                        getWorkManager().info(StringDecoder.decode(byteArrayOf(), 13))
                    }
                    val updateDeviceInfoIfChanged = deviceInfo.getMmcConfig()
                    // With no MMC config, scheduleSdkMmc is called with 1.
                    if (updateDeviceInfoIfChanged == null) {
                        WorkScheduler.scheduleSdkMmc(1)
                        getWorkManager().info(StringDecoder.decode(byteArrayOf(), 92))
                    }
                }
                // Success is reported no matter which checks scheduled work.
                completer.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                // Each run schedules the next one, so the checks repeat.
                WorkScheduler.scheduleSdkConfigDog(15)
            }
        }
    }
}
