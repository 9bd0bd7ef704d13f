/*
 * Deletes each junk item through the document job on the IO dispatcher, then removes every track
 * with the same codecs from the observed filter's entries, lowering the filter timestamp and each
 * entry size by the track durations. Afterwards, on the main dispatcher, it stores the same
 * snapshot back in the observers and reports the summed duration and the removed items to the
 * listener.
 */
package app.cache.junk

import android.util.Log
import app.cache.model.MediaFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JunkCleanCoroutine(
    documentJob: DocumentJob,
    junkList: List<MediaFormat>
) {
    // Sum of durationUs over every matched track, passed to onUpdate.
    var refreshLatch = 0L

    val activeSnapshot = documentJob.observers.value

    val targetRequest = activeSnapshot?.filter

    // Items that were actually removed
    val savedJunkList = ArrayList<MediaFormat>()
    // Running timestamp: starting at 10 with matched durations 3 and 5, it ends at 2 and
    // refreshLatch at 8.
    var timestampState = activeSnapshot?.filter?.timestamp ?: 0L

    withContext(Dispatchers.IO) {
        // With no filter nothing is deleted, but the main block below still runs and, if a
        // snapshot exists, notifies with 0 and an empty list.
        if (targetRequest == null) return@withContext

        junkList.forEach { removal ->
            val completedManifest = documentJob.runDelete(removal)
            documentJob.runDelete(removal)

            // Tracks are removed from the filter only when the first delete returned true.
            if (!completedManifest) return@forEach

            // Runs once per matching track, so an item matching two tracks is counted and added
            // twice.
            val removeEntry = {
                refreshLatch += removal.durationUs
                savedJunkList.add(removal)
                timestampState -= removal.durationUs
                activeSnapshot?.filter?.timestamp = timestampState
            }

            targetRequest.entries?.forEach { element ->
                val tags = element.tags
                if (tags != null) {
                    val iterating = tags.iterator()
                    // Removing through the iterator keeps the loop valid while tags shrink.
                    while (iterating.hasNext()) {
                        val track = iterating.next()
                        if (track.codecs == removal.codecs) {
                            Log.d(
                                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 57),
                                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 87) + track.codecs
                            )
                            removeEntry()
                            // Subtract the removed track from the entry's size
                            element.size -= track.durationUs
                            // 移除该track
                            iterating.remove()
                        }
                    }
                }
            }
        }
    }

    withContext(Dispatchers.Main) {
        Log.d(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 30),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 35)
        )
        activeSnapshot?.pageSize = 105
        // A null snapshot returns here, so the listener is not called.
        documentJob.observers.value = activeSnapshot ?: return@withContext
        documentJob.listener?.onUpdate(refreshLatch, savedJunkList)
    }
}
