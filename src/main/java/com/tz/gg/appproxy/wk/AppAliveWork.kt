/*
 * Runs as a WorkManager worker that counts, in a key-value record, how many daily windows the app
 * has been alive, and logs and reports when that count goes up. startWork hands a resolver to
 * CallbackToFutureAdapter. The resolver launches a coroutine that reads the record under recordKey
 * and decides whether to increase the count. It then completes the future and schedules the next
 * run for 01:00:01 the following day.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.common.util.AdHelper
import com.app.common.util.alive.formatDateTime
import app.work.scheduler.WorkScheduler
import com.base.core.lib.data.kv.CleanerViewModel
import com.base.core.lib.data.kv.KvPair
import app.crash.Log2
import com.google.common.util.concurrent.ListenableFuture
import guard.text.TextDecoder
import guard.strings.StrDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class AppAliveWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val workName: String

        @JvmField
        val recordKey: String

        // Both values are decoded at load time from XOR-chained bytes.
        init {
            val nameBytes = byteArrayOf()
            // Walking from the last index down means each byte is combined with its neighbour's
            // value before that neighbour is changed.
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (127 xor nameBytes[0].toInt()).toByte()
            workName = String(nameBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (8 xor keyBytes[0].toInt()).toByte()
            recordKey = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * A getter with no backing field, so Log2.tag(workName) is called again on every access.
         */
        private val store get() = Log2.tag(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        // getFuture calls attachCompleter right away, and the returned workName becomes the
        // future's debug tag.
        return CallbackToFutureAdapter.getFuture(AliveCheckRunner)
    }

    private object AliveCheckRunner : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(subscriptionRef: CallbackToFutureAdapter.Completer<Result>): Any? {
            // Runs in GlobalScope on the IO dispatcher, so the future stays pending until the
            // completer is set below.
            GlobalScope.launch(Dispatchers.IO) {
                store.i(TextDecoder.decode(byteArrayOf(), 175))
                val info: KvPair? = CleanerViewModel.getRecord(recordKey)
                val now = Calendar.getInstance()
                // A missing record or a count of zero is treated as the first run, and the count
                // starts at 1.
                if (info == null || info.count == 0) {
                    store.i("${TextDecoder.decode(byteArrayOf(), 199)}${info?.count})")
                    AdHelper.report(TextDecoder.decode(byteArrayOf(), 211))
                    CleanerViewModel.setCount(recordKey, 1)
                } else {
                    val last = Calendar.getInstance().apply {
                        timeInMillis = info.time
                    }
                    // Sets the threshold to 01:00:01.000 on the day after the last recorded time:
                    // a record at 15:30 on the 10th gives 01:00:01 on the 11th.
                    val next = Calendar.getInstance().apply {
                        timeInMillis = info.time
                        add(Calendar.DATE, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    store.d("${last.formatDateTime()}${TextDecoder.decode(byteArrayOf(), 139)}${next.formatDateTime()}${TextDecoder.decode(byteArrayOf(), 109)}${now.formatDateTime()}")
                    // The comparison is strict, so a run at exactly the threshold does not
                    // increase the count.
                    if (now.after(next)) {
                        store.i("${TextDecoder.decode(byteArrayOf(), 17)}${info.count}${StrDecoder.decode(byteArrayOf(), 104)}${info.count + 1})")
                        AdHelper.report(TextDecoder.decode(byteArrayOf(), 222))
                        CleanerViewModel.setCount(
                            recordKey,
                            info.count + 1
                        )
                    } else {
                        store.v("${TextDecoder.decode(byteArrayOf(), 17)}${info.count})")
                    }
                }
                // Success is reported before the next run is scheduled, so scheduling does not
                // change this result.
                subscriptionRef.set(Result.success())

                // Next run: tomorrow at 01:00:01.
                Calendar.getInstance().apply {
                    set(
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE),
                        1, 0, 1
                    )
                    // set() leaves the milliseconds of the current time in place. From 14:20 on
                    // the 5th, this targets about 01:00:01 on the 6th.
                    add(Calendar.DATE, 1)
                    val value = timeInMillis - System.currentTimeMillis()
                    // Integer division splits the delay into hours, minutes within the hour and
                    // seconds within the minute: 38,401,000 ms prints as 10:40:1.
                    store.i("${StrDecoder.decode(byteArrayOf(), 153)}${formatDateTime()}${StrDecoder.decode(byteArrayOf(), 233)}${value / 1000 / 60 / 60}:${value / 1000 / 60 - value / 1000 / 60 / 60 * 60}:${value / 1000 - value / 1000 / 60 * 60})")
                    // The delay is passed in whole seconds, with the milliseconds cut off.
                    WorkScheduler.scheduleAppAlive(value / 1000)
                }
            }
            return workName
        }

    }
}
