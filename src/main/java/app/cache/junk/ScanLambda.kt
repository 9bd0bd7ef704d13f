/*
 * Scans the job's items on the IO dispatcher and gathers every collected format into one PageBatch
 * attached to a single PageRequest. That request is enqueued to the job as the batch grows.
 * Observers get the request when pageSize is 100 and again when it is 102. The early exits instead
 * hand the request to DocumentJob.finish and skip the 102 publish. The cancelled flag is set
 * during scanning and reset in finally.
 */
package app.cache.junk

import android.util.Log
import app.cache.model.PageBatch
import app.cache.model.PageRequest
import guard.text.TextDecoder
import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanLambda(
    private val executor: DocumentJob,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val sessionRequest = PageRequest()

        // Signal scan start (100)
        sessionRequest.pageSize = 100
        executor.observers.publish(sessionRequest)
        Log.d(TextDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 105))
        EventDispatcher.instance.onEvent(TextDecoder.decode(byteArrayOf(), 69))

        // timestamp starts at zero and holds a running total of format sizes. For example, formats
        // of 300 and 200 leave it at 500.
        val accumulator = PageBatch(timestamp = 0L, entries = mutableListOf())
        sessionRequest.batch = accumulator

        // Guard: no items to scan
        if (executor.items.isNullOrEmpty()) {
            Log.d(TextDecoder.decode(byteArrayOf(), 118), TextDecoder.decode(byteArrayOf(), 124))
            // Even with no items, the request goes to finish with its empty batch, after the 100
            // publish has already happened.
            DocumentJob.finish(executor, sessionRequest)
            return@withContext
        }

        // Guard: cancelled before scan
        if (executor.cancelled.get()) {
            DocumentJob.finish(executor, sessionRequest)
            Log.d(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 89))
            return@withContext
        }

        try {
            for (item in executor.items) {
                // Inactive items are skipped, but the 102 publish still runs after the loop.
                val active = executor.active.get()

                if (active) {
                    executor.cancelled.set(true)

                    // Each collected entry is added to the batch and the request is re-sent
                    val collected = item.collect { format ->
                        accumulator.entries?.add(format)
                        accumulator.timestamp += format.size
                        DocumentJob.enqueue(executor, sessionRequest)
                    }

                    if (collected) {
                        DocumentJob.enqueue(executor, sessionRequest)
                        delay(100L)
                    }
                }
            }

            // Signal scan complete (102)
            sessionRequest.pageSize = 102
            executor.observers.publish(sessionRequest)
            Log.d(TextDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 249))
            EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 132))
        } finally {
            // Because this runs in finally, the flag is cleared even when collect throws or the
            // coroutine is cancelled, so later runs are not stopped by the cancelled guard.
            executor.cancelled.set(false)
        }
    }
}
