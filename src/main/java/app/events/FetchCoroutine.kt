/*
 * Increments a stored integer counter and waits for the write to finish. Passing skipFetch skips
 * the read and stores 1.
 */
package app.events

import app.platform.services.api.storage.prefs.holder.StorageHolder
import kotlinx.coroutines.rx3.await

public suspend fun fetchCoroutine(skipFetch: Boolean) {
    val placeholderCounter = if (skipFetch) {
        0
    } else {
        // A missing key reads as 0, so the first run stores 1.
        val long1 = StorageHolder.get().readInt(KlManager.keyName, 0)
        long1.await()
    }
    val long2 = StorageHolder.get().writeInt(KlManager.keyName, placeholderCounter + 1)
    long2.await()
}
