/*
 * Checks connectivity as a WorkManager worker by opening a TCP socket to a fixed host on port 80
 * from a background coroutine. The outcome is written to NetworkUpdateScheduler.updatesEnabled,
 * and the worker's future is then completed with success whether or not the connection worked. The
 * worker then asks NetworkUpdateScheduler to run it again: after 1500 when the connection throws,
 * otherwise at the next whole minute.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crash.Log2
import app.network.update.NetworkUpdateScheduler
import com.google.common.util.concurrent.ListenableFuture
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 联网检测任务
 */
class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    companion object {
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 237)
        }

        /**
         * This getter calls Log2.init on every access instead of keeping one logger instance.
         */
        private val logger: Log2.Logger
            get() = Log2.init(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 140))
    }

    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        // WorkManager treats the work as running until WorkStarter sets a result on the completer.
        return CallbackToFutureAdapter.getFuture(WorkStarter)
    }

    /**
     * The object holds no state, so this single instance serves every startWork call.
     */
    private object WorkStarter : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(subscriptionRef: CallbackToFutureAdapter.Completer<Result>): Any {
            // The probe runs on Dispatchers.IO in GlobalScope, so attachCompleter returns at once
            // and the coroutine is not tied to the worker's lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    socket.soTimeout = 5000
                    socket.connect(
                        InetSocketAddress(
                            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(
                                byteArrayOf(12, 123, 12, 34, 64, 33, 72, 44, 89, 119, 20, 123, 22),
                                123
                            ),
                            80
                        )
                    )
                    val connected = socket.isConnected
                    socket.close()
                    logger.info(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 27) + connected
                    )
                    // The scheduler keeps this flag from the last probe until the next run
                    // overwrites it.
                    NetworkUpdateScheduler.updatesEnabled = connected
                } catch (ignore: Exception) {
                    // Any exception from creating, connecting or closing the socket counts as
                    // offline, yet the work is still reported as success.
                    logger.error(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 15))
                    NetworkUpdateScheduler.updatesEnabled = false
                    subscriptionRef.set(Result.success())
                    NetworkUpdateScheduler.scheduleUpdate(1500L)
                    return@launch
                }
                subscriptionRef.set(Result.success())
                // This gives the delay to the next whole minute: at second 45 it is 15, and at
                // second 0 it is 60.
                val abs = 60 - Calendar.getInstance().get(Calendar.SECOND)
                NetworkUpdateScheduler.scheduleUpdate(
                    if (abs.absoluteValue > 0) {
                        abs.absoluteValue.toLong()
                    } else {
                        60L
                    }
                )
            }
            // The returned object serves as the future's debug label.
            return O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 48)
        }
    }
}
