package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.crash.Log2 as MainLog
import app.util.flags.FlagHandler
import app.storage.cache.AppDirProvider
import app.storage.cache.AppHolder
import app.codec.StringDecoder
import guard.text.TextDecoder
import java.util.concurrent.TimeUnit

class ProxyWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 202)
            TextDecoder.decode(byteArrayOf(), 25)
        }

        fun <T : FlagHandler> schedule(type: Class<T>, delay: Long) {
            val proxyClass = type.name
            MainLog.logI(
                TextDecoder.decode(byteArrayOf(), 254),
                TextDecoder.decode(byteArrayOf(), 223) + proxyClass + TextDecoder.decode(byteArrayOf(), 254) + delay
            )
            val input = Data.Builder()
                .putString(TextDecoder.decode(byteArrayOf(), 214), proxyClass)
                .build()
            val constraints = Constraints.Builder().build()
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                .setInputData(input)
                .build()
            val manager = WorkManager.getInstance(AppHolder.application)
            manager.enqueueUniqueWork(proxyClass, ExistingWorkPolicy.REPLACE, request)
        }

        fun <T : FlagHandler> cancel(type: Class<T>) {
            val proxyClass = type.name
            MainLog.logI(
                StringDecoder.decode(byteArrayOf(), 228),
                TextDecoder.decode(byteArrayOf(), 178) + proxyClass
            )
            WorkManager.getInstance(AppHolder.application).cancelUniqueWork(proxyClass)
        }
    }

    override suspend fun doWork(): Result {
        var result: Result? = null
        var proxy: FlagHandler? = null
        try {
            val proxyType = TextDecoder.decode(byteArrayOf(), 204)
            proxy = inputData.getString(proxyType).let { path ->
                if (path.isNullOrEmpty()) {
                    MainLog.logI(
                        TextDecoder.decode(byteArrayOf(), 160),
                        StringDecoder.decode(byteArrayOf(), 10)
                    )
                    return Result.Retry()
                }
                Class.forName(path)
            }.let { clazz ->
                if (FlagHandler::class.java.isAssignableFrom(clazz).not()) {
                    AppDirProvider.logI(
                        TextDecoder.decode(byteArrayOf(), 221),
                        StringDecoder.decode(byteArrayOf(), 101) + clazz + TextDecoder.decode(byteArrayOf(), 56)
                    )

                    return Result.Retry()
                }

                clazz
            }.let { clazz ->
                clazz.newInstance() as? FlagHandler
            }

            proxy ?: return Result.Retry().also {
                MainLog.logI(
                    StringDecoder.decode(byteArrayOf(), 234),
                    StringDecoder.decode(byteArrayOf(), 32)
                )
            }

            proxy.let {
                val enabled = it.awaitResult()
                AppDirProvider.logI(
                    TextDecoder.decode(byteArrayOf(), 126),
                    TextDecoder.decode(byteArrayOf(), 245) + enabled
                )
                it.onToggled(enabled)

                result = if (enabled) {
                    Result.Success()
                } else {
                    Result.Retry()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Runs again later for as long as the proxy stays enabled
            proxy?.let {
                if (it.isEnabled()) {
                    val delay = it.getDelay(it.getPriority(true))
                    val proxyClass = it.javaClass
                    schedule<FlagHandler>(proxyClass, delay + 1L)
                }
            }
        }

        return result ?: Result.Retry()
    }
}
