/*
 * Runs each active action of a DocumentJob, adds every scanned entry to one shared batch and
 * reports that batch after each entry, then publishes the request to the job's observers.
 */
package app.cache.junk

import android.util.Log
import app.codec.base64.Base64Decoder
import app.cache.model.PageBatch
import app.cache.model.PageRequest
import app.codec.ByteStrings

class PendingFlushJob(
    private val owner: DocumentJob,
    private val onResult: (PageBatch) -> Unit,
) {
    fun run() {
        val batch = PageBatch(timestamp = 0L, entries = ArrayList())
        val request = PageRequest(batch = batch)
        val actions = owner.items
        if (actions.isNullOrEmpty()) {
            Log.d(Base64Decoder.decodeBase64WithKey(ByteArray(0), 59), Base64Decoder.decodeBase64WithKey(ByteArray(0), 118))
            return
        }
        // The cancelled flag is set before scanning and cleared after publishing, so a run that
        // finds it set returns early.
        if (owner.cancelled.get()) {
            Log.d(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(ByteArray(0), 93), Base64Decoder.decodeBase64WithKey(ByteArray(0), 103))
            return
        }
        for (action in owner.items) {
            if (!owner.active.get()) continue
            owner.cancelled.set(true)
            action.scan { entry ->
                batch.entries?.add(entry)
                // The timestamp adds up entry sizes, so entries of 10 and 5 leave it at 15.
                batch.timestamp += entry.size
                onResult(batch)
            }
        }
        owner.observers.publish(request)
        owner.cancelled.set(false)
    }
}
