/*
 * Stores a response timestamp, an update time and a response status in app preferences, and keeps
 * the status in memory as well. Timestamp reads await the preferences' Rx result. Status reads and
 * writes share one mutex and run their storage calls on the IO context.
 */
package app.analytics.report

import app.codec.StringDecoder
import codec.text.ByteDecoder
import app.data.local.storage.prefs.core.AppStorage
import app.data.local.storage.prefs.core.KeyValueStore
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

object OnlinePersistence {

    // The key bytes are decoded in place before being turned into text
    @JvmField
    val respAtKey: String = byteArrayOf().let { bytes ->
        ByteDecoder.decode(bytes, 140)
        String(bytes, Charsets.UTF_8)
    }

    /**
     * Each key is computed once, when the object initialises.
     */
    @JvmField
    val respStatusKey: String = byteArrayOf().let { StringDecoder.decode(it, 115, it, Charsets.UTF_8) }

    @JvmField
    val updateTimeKey: String = byteArrayOf().let { StringDecoder.decode(it, 187, it, Charsets.UTF_8) }

    @JvmField
    val mutex = Mutex()

    suspend fun getRespAt(): Long =
        AppStorage.preferences().getLong(respAtKey, 0L).await()

    suspend fun getUpdateTime(): Long =
        AppStorage.preferences().getLong(updateTimeKey, 0L).await()

    @JvmField
    val respStatus = AtomicReference<String>()

    suspend fun getRespStatus(): String {
        val cached = respStatus.get()
        // Storage is read under the lock even when a cached value exists.
        val stored: String = mutex.withLock {
            withContext(AppStorage.contexts().io) {
                AppStorage.preferences().getString(respStatusKey, "")
            }
        }
        // A non-empty in-memory value wins over the stored one
        return if (cached.isNullOrEmpty()) stored else cached
    }

    suspend fun setRespStatus(value: String) {
        // The cache changes before the lock is taken, so a reader may get the new status while
        // storage still holds the old one.
        respStatus.compareAndSet(respStatus.get(), value)
        mutex.withLock {
            withContext(AppStorage.contexts().io) {
                AppStorage.preferences().putString(respStatusKey, value)
            }
            KeyValueStore.put(respStatusKey, value)
        }
    }
}
