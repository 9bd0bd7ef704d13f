/*
 * Runs as a WorkManager job on an IO coroutine that decides whether to call
 * AuthManager.update(false), based on the stored response status, whether a session exists and the
 * time since the last stored update. If OnlineConfig is disabled it skips that check. The future
 * always resolves to success, and each run then schedules the next one with the value 7200.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crash.Log2
import app.analytics.report.OnlineConfig
import app.work.scheduler.WorkScheduler
import app.analytics.report.AuthManager
import app.analytics.report.OnlinePersistence
import app.codec.StringDecoder
import app.support.text.concat.StringConcat
import com.google.common.util.concurrent.ListenableFuture
import guard.text.TextDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OlCfgUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        // The value the resolver lambda returns, workTag, is only a debug label that
        // CallbackToFutureAdapter attaches to the future; the result comes from completer.set in
        // the coroutine.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                logger.debug(decodeChained(byteArrayOf(), 233))
                if (OnlineConfig.enabled) {
                    val updateTime = OnlinePersistence.getUpdateTime()
                    // abs makes a stored time later than now still count as elapsed time: an
                    // update time 5000 ms ahead of the clock gives 5000.
                    val processTime = abs(System.currentTimeMillis() - updateTime)
                    // When the stored status matches this decoded value, only the 4-hour limit
                    // applies. Otherwise a missing session or 60 minutes elapsed triggers an
                    // update. For example, 2 hours elapsed refreshes only in the second case.
                    val shouldUpdate = if (OnlinePersistence.getRespStatus() == StringDecoder.decode(byteArrayOf(), 253)) {
                        if (processTime >= maxAgeMillis) {
                            true
                        } else {
                            logger.info(
                                StringDecoder.decode(byteArrayOf(), 40) + processTime +
                                    TextDecoder.decode(byteArrayOf(), 231) + maxAgeMillis + ")"
                            )
                            false
                        }
                    } else if (AuthManager.getCurrentSession() == null) {
                        true
                    } else if (processTime >= minIntervalMillis) {
                        true
                    } else {
                        logger.info(
                            "${TextDecoder.decode(byteArrayOf(), 18)}${decodeChained(byteArrayOf(), 231)}" +
                                "${TextDecoder.decode(byteArrayOf(), 187)}$processTime" +
                                "${StringDecoder.decode(byteArrayOf(), 166)}$minIntervalMillis)"
                        )
                        false
                    }

                    if (shouldUpdate) {
                        logger.info(decodeChained(byteArrayOf(), 43))
                        AuthManager.update(false)
                    }
                }
                // Success is reported before rescheduling, even when nothing was updated.
                completer.set(Result.success())
                WorkScheduler.scheduleSdkConfigUpdate(7200L)
            }
            workTag
        }
    }

    companion object {
        val workTag = decodeChained(byteArrayOf(), 151)
        /**
         * The logger key is built from workTag, so workTag must be initialised first, and it is
         * declared above.
         */
        private val workKey = StringConcat.join(byteArrayOf(), 172, StringBuilder(), workTag)
        /**
         * A getter, so the logger is looked up on every access.
         */
        private val logger get() = Log2.getLogger(workKey)
        private val minIntervalMillis = TimeUnit.MINUTES.toMillis(60L)
        private val maxAgeMillis = TimeUnit.HOURS.toMillis(4L)

        // Undoes the chained XOR of each byte with its predecessor, then XORs the first byte with the key.
        private fun decodeChained(bytes: ByteArray, key: Int): String {
            // Walks from the end so that each bytes[i - 1] is still undecoded when it is used. The
            // array passed in is changed in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

}
