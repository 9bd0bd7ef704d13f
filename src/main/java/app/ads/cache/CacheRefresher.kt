package app.ads.cache

import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.config.callback.ActionCallback
import app.ads.presentation.CounterStore
import app.ads.presentation.ThrottleSettings
import app.text.TextHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import app.crash.Log2
import lib.common.storage.StorageManager
import kotlin.math.abs

abstract class CacheRefresher(val key: Any) : ActionCallback {

    abstract fun createStore(): CounterStore
    abstract fun readConfig(): ThrottleSettings
    abstract fun createLogger(): Log2.ClickEvent

    private val storageLazy = lazy(::createStore)
    private val configLazy = lazy(::readConfig)

    fun getStore(): CounterStore {
        return storageLazy.value
    }

    override fun onTriggered() {
        GlobalScope.launch {
            val limit = getStore().readLimit()
            if (limit > 0) {
                val newValue = limit - 1
                getStore().writeLimit(newValue)
                val logger = createLogger()
                val builder = StringBuilder()
                // inline byte string, each byte chained by XOR to the one before it
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (86 xor bytes[0].toInt()).toByte()
                builder.append(String(bytes, Charsets.UTF_8))
                TextHelper.appendValue(byteArrayOf(-102, -78), 186, builder, newValue)
                logger.log(
                    builder.append(Base64Decoder.decode(byteArrayOf(), 50)).append(key)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 78))
                        .toString()
                )
            }

            val cacheKey = getStore().key
            if (!cacheKey.isNullOrEmpty()) {
                val refCount = try {
                    StorageManager.getStorage().getInt(cacheKey, 0).await() as Int
                } catch (e: Exception) {
                    0
                }
                if (refCount > 0) {
                    StorageManager.getStorage().putInt(cacheKey, refCount - 1)
                }
            }

            val timestamp = getStore().readTimestamp()
            val windowSeconds = configLazy.value.key.toLongOrNull() ?: 0L
            val windowMs = windowSeconds * 1000L
            if (timestamp > 0 && windowMs > 0) {
                val age = System.currentTimeMillis() - timestamp
                if (abs(age) > windowMs) {
                    return@launch
                }
                val ageSeconds = maxOf(timestamp - windowMs - 1000L, 0L)
                getStore().writeTimestamp(ageSeconds)
            }
        }
    }
}
