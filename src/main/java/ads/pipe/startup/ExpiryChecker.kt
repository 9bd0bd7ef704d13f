package ads.pipe.startup

import app.ads.presentation.RequestThrottler
import app.analytics.report.AuthManager
import app.config.cache2.AppProxy
import app.events.EventLogs
import codec.xor.XorDecoder as StringTable
import app.codec.bytes.ByteStringDecoder
import app.text.TextHelper
import kotlinx.coroutines.rx3.await
import io.reactivex.rxjava3.functions.Function

object ExpiryChecker {

    val primaryText: String = byteArrayOf().also { StringTable.xorDecode(it, 141) }.toString(Charsets.UTF_8)

    val secondaryText: String = byteArrayOf().let { TextHelper.decodeCharset(it, 217, it, Charsets.UTF_8) }

    val tertiaryText: String = StringTable.decodeString3()

    val quaternaryText: String = byteArrayOf().let { TextHelper.decodeCharset(it, 131, it, Charsets.UTF_8) }

    val helperLazy = lazy {
        val settings = ServerConfig()
        val strings = ConfigStrings()
        val logger = EventLogs.createSecondary()
        RequestThrottler(settings, strings, logger)
    }

    /**
     * Lazily created request throttler.
     */
    fun getHelper(): RequestThrottler = helperLazy.value

    /**
     * Returns true when no positive TTL is configured, or when the stored timestamp is older
     * than the TTL (true is also the fallback value of the check).
     */
    suspend fun checkExpired(): Boolean {
        val ttlSeconds = AuthManager.instance.currentSession?.header?.fallbackTtl ?: -1L
        if (ttlSeconds <= 0L) {
            val bs = byteArrayOf()
            // undo the chained XOR of the message bytes
            for (i in 22 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 138).toByte()
            EventLogs.createSecondary().log(String(bs, Charsets.UTF_8))
            return true
        }

        val expired = AppProxy.readTimestamp().map(ExpiryCheck(ttlSeconds)).onErrorReturnItem(true)
        return expired.await()
    }

    /**
     * Inverse of the throttler's limit check.
     */
    suspend fun isValid(): Boolean = !getHelper().checkDailyLimit()

    /**
     * Returns true if more seconds than the given threshold have passed since the timestamp (millis).
     */
    class ExpiryCheck(private val subscriptionRef: Long) : Function<Long, Boolean> {
        override fun apply(o: Long): Boolean {
            val now = System.currentTimeMillis()

            val diffMs = Math.abs(now - o)
            val elapsed = diffMs / 1000

            val result = elapsed > subscriptionRef
            if (!result) {
                val bs = byteArrayOf()
                // undo the chained XOR of the message bytes
                for (i in 9 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 101).toByte()
                EventLogs.createSecondary().log(String(bs, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 236) + subscriptionRef + ByteStringDecoder.decode(byteArrayOf(), 32) + elapsed + ']')
            }
            return result
        }
    }

}
