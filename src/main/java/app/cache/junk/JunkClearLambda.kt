/*
 * Deletes the formats that each of the job's items reports, on the IO dispatcher, and passes each
 * format whose deletion succeeds to callback. The job's cancelled flag is set while the loop runs
 * and cleared after it. Any run on the same DocumentJob that starts in the meantime therefore
 * stops at the cancelled guard.
 */
package app.cache.junk

import android.util.Log
import app.cache.model.MediaFormat
import guard.text.TextDecoder
import app.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JunkClearLambda(
    private val executor: DocumentJob,
    private val callback: (MediaFormat) -> Unit,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val targets = executor.items

        // Guard: nothing to do
        if (targets.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 187))
            return@withContext
        }

        // Guard: cancelled
        if (executor.cancelled.get()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 192), TextDecoder.decode(byteArrayOf(), 194))
            return@withContext
        }

        // The active flag is read again for each item, so clearing it mid-run skips later items
        // but not the one being collected.
        for (mailbox in targets) {
            // Guard: inactive
            if (!executor.active.get()) continue

            executor.cancelled.set(true)

            // Null packages and packages without tags are passed over by the safe calls. runDelete
            // is called for each format, and callback fires only when it returns true.
            mailbox.collect { pkg ->
                pkg?.tags
                    ?.iterator()
                    ?.forEach { format ->
                        val success = DocumentJob.runDelete(executor, format)
                        if (success) {
                            callback.invoke(format)
                        }
                    }
            }
        }

        executor.cancelled.set(false)
    }
}
