/*
 * Each trigger starts one GlobalScope coroutine, not tied to any lifecycle, that runs three steps
 * in order. It lowers the ConfigStore count and logs the new value with the key. It then lowers
 * the integer that StorageHolder keeps under the store's timestamp key. Last, it moves the
 * ConfigStore timestamp back past the TTL read from DefaultFlowConfig.
 */
package app.ads.presentation

import app.config.callback.ActionCallback
import app.events.EventLogs
import app.storage.StorageHolder
import app.util.builder.codec.BuilderAppender
import guard.text.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import app.codec.StringDecoder
import kotlin.math.abs

internal class StoreRefresher(val key: Any) : ActionCallback {
    /**
     * Both stores are created lazily, on the first trigger that uses them.
     */
    private val store by lazy { ConfigStore() }
    private val ttlStore by lazy { DefaultFlowConfig() }

    override fun onTriggered() {
        GlobalScope.launch {
            val count = store.readRemaining()
            // The count is lowered only when it is positive, so this step never takes it below
            // zero. A count of zero skips both the write and the log.
            if (count > 0) {
                store.writeCountTo(count - 1)
                val logger = EventLogs.createTertiary()
                val builder = StringBuilder()
                // Inline-decoded message prefix
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (86 xor bs[0].toInt()).toByte()
                builder.append(String(bs, Charsets.UTF_8))
                // Appends the new count, count - 1, after the decoded prefix.
                BuilderAppender.appendDecoded(byteArrayOf(28, 52), 60, builder, count - 1)
                logger.log(
                    builder.append(TextDecoder.decode(byteArrayOf(), 160)).append(key)
                        .append(StringDecoder.decode(byteArrayOf(), 79))
                        .toString()
                )
            }

            val prefsKey = store.getTimestampKey()
            if (!prefsKey.isNullOrEmpty()) {
                // A failed read, or a value that is not an Int and so makes the cast throw, counts
                // as 0, and nothing is written.
                val current = try {
                    StorageHolder.getInstance().read(prefsKey, 0).await() as Int
                } catch (_: Exception) {
                    0
                }
                if (current > 0) StorageHolder.getInstance().write(prefsKey, current - 1)
            }

            val loadedMs = store.readTimestampFrom()
            // The TTL is in seconds. For example, "30" gives 30000 ms. A missing or non-numeric
            // value gives 0, which skips the timestamp step.
            val ttl = ttlStore.getKey().toLongOrNull() ?: 0L
            val ttlMs = ttl * 1000L
            if (loadedMs > 0L && ttlMs > 0L) {
                val elapsed = abs(System.currentTimeMillis() - loadedMs)
                // abs makes a timestamp in the future count by its distance from now as well. A
                // timestamp already older than the TTL is left alone.
                if (elapsed > ttlMs) return@launch

                // Move the stored time back past the TTL so it counts as expired
                val adjustedLoadTime = loadedMs - ttlMs - 1000L
                // Example: with loadedMs 100000 and a TTL of 30 s, the new time is 100000 - 30000
                // - 1000 = 69000. Results below 0 are stored as 0.
                store.writeTimestampTo(maxOf(adjustedLoadTime, 0L))
            }
        }
    }
}
