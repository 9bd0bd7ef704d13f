/*
 * Guards ad requests with a per-page interval backed by two separately keyed throttlers. Each
 * throttler is built lazily from a settings class and a counter store whose key names come from
 * the decoded fields. The settings take their cooldown from the session header, with a cap of 50.
 * enforceInterval reads the last timestamp each store recorded through StorageHolder's dao and
 * throws AdsException 152 when either falls inside the interval. The primary is checked first, so
 * the secondary is read only when the primary passes.
 */
package app.ads.loader

import app.analytics.report.AuthManager
import app.ads.presentation.RequestThrottler
import app.ads.presentation.RequestThrottler.DefaultSettings as ThrottleSettings
import app.ads.slot.AdSlot
import app.core.async.await
import app.core.async.awaitOrNull
import app.core.crypto.ByteCipher
import app.core.db.StorageHolder
import app.core.log.AdDiagnostics
import app.ads.presentation.AbstractCounterStore
import app.util.codec.XorText
import support.text.StringCipher
import com.tz.gg.pipe.AdsException
import guard.text.TextDecoder
import kotlin.math.abs

internal object AdConfig {
    /**
     * Key and store names are decoded once, when the object initializes. The A names feed
     * ConfigKeysA and the B names feed ConfigKeysB.
     */
    val timestampKeyA: String = byteArrayOf().let { bytes ->
        ByteCipher.decodeInPlace(bytes, 214)
        String(bytes, Charsets.UTF_8)
    }
    val limitKeyA: String = byteArrayOf().let { StringCipher.decode(it, 7, it, Charsets.UTF_8) }
    val storeNameA: String = byteArrayOf().let { StringCipher.decode(it, 168, it, Charsets.UTF_8) }
    val countKeyA: String = byteArrayOf().let { StringCipher.decode(it, 127, it, Charsets.UTF_8) }
    val retryCountKey: String = byteArrayOf().let { StringCipher.decode(it, 95, it, Charsets.UTF_8) }
    val timestampKeyB: String = byteArrayOf().let { StringCipher.decode(it, 47, it, Charsets.UTF_8) }
    val limitKeyB: String = byteArrayOf().let { StringCipher.decode(it, 74, it, Charsets.UTF_8) }
    val storeNameB: String = byteArrayOf().let { StringCipher.decode(it, 128, it, Charsets.UTF_8) }
    val countKeyB: String = byteArrayOf().let { StringCipher.decode(it, 118, it, Charsets.UTF_8) }

    /**
     * Built on the first access to value, for example from RetryPolicy.fetchDelay, and reused
     * after that.
     */
    val primaryThrottler: Lazy<RequestThrottler> = lazy {
        RequestThrottler(
            settings = FallbackConfigA(),
            storage = ConfigKeysA(),
            logger = AdDiagnostics.create(XorText.decode(byteArrayOf(), 186))
        )
    }

    val retryPolicy = RetryPolicy()

    val secondaryThrottler: Lazy<RequestThrottler> = lazy {
        RequestThrottler(
            settings = FallbackConfigB(),
            storage = ConfigKeysB(),
            logger = AdDiagnostics.create(TextDecoder.decode(byteArrayOf(), 210))
        )
    }

    val delayFetcher = DelayFetcher()

    // 若任一節流器在間隔內已有記錄，則拋出 AdsException
    @Throws(AdsException::class)
    suspend fun enforceInterval(tag: AdSlot) {
        val config = AuthManager.instance.getCurrentSession()?.header
        // pageTtl is in seconds. With no session or header the interval is 120 s, or 120000 ms,
        // and a pageTtl of 30 gives 30000 ms.
        val intervalMs = (config?.pageTtl ?: 120L) * 1000L

        val lastPrimary = retryPolicy.fetchDelay()
        // abs makes a future timestamp count as recent too. With a 30000 ms interval, a record
        // 10000 ms old or 10000 ms ahead both throw.
        if (abs(System.currentTimeMillis() - lastPrimary) < intervalMs) {
            // 還原訊息的末段字串
            val primarySuffix = byteArrayOf()
            for (i in 29 downTo 1) {
                primarySuffix[i] = (primarySuffix[i].toInt() xor primarySuffix[i - 1].toInt()).toByte()
            }
            primarySuffix[0] = (primarySuffix[0].toInt() xor 14).toByte()
            throw AdsException(
                152,
                "${XorText.decode(byteArrayOf(), 174)}$tag${XorText.decode(byteArrayOf(), 166)}" +
                    "${String(primarySuffix, Charsets.UTF_8)} $intervalMs"
            )
        }

        // A missing record returns 0, so the difference equals the current time and this check
        // passes.
        val lastSecondary = delayFetcher.fetch()
        if (abs(System.currentTimeMillis() - lastSecondary) >= intervalMs) {
            // Returning here means neither throttler blocks the request.
            return
        }
        // 還原訊息的末段字串
        val secondarySuffix = byteArrayOf()
        for (i in 14 downTo 1) {
            secondarySuffix[i] = (secondarySuffix[i].toInt() xor secondarySuffix[i - 1].toInt()).toByte()
        }
        secondarySuffix[0] = (secondarySuffix[0].toInt() xor 0x8F).toByte()
        // Uses the same code 152 as the primary branch, so only the message text tells the two
        // branches apart.
        throw AdsException(
            152,
            "${TextDecoder.decode(byteArrayOf(), 43)}$tag${TextDecoder.decode(byteArrayOf(), 183)}" +
                "${String(secondarySuffix, Charsets.UTF_8)} $intervalMs"
        )
    }


    /**
     * 讀取第二個節流器上次記錄的時間，沒有記錄時為 0。
     */
    class DelayFetcher {
        suspend fun fetch(): Long {
            // Taking the key from the secondary throttler's storage forces that lazy throttler to
            // be created.
            val lastKey = secondaryThrottler.value.storage.recordKey()
            val lastRecord = awaitOrNull(StorageHolder.dao().findByKey(lastKey))
            // A null result from awaitOrNull counts as no record and yields 0.
            return lastRecord?.timestamp ?: 0L
        }
    }



    class RetryPolicy {
        // 讀取第一個節流器上次記錄的時間，沒有記錄時為 0
        suspend fun fetchDelay(): Long {
            val islnterstitialDelay = primaryThrottler.value.storage.recordKey()
            val waitingTime = awaitOrNull(StorageHolder.dao().findByKey(islnterstitialDelay))
            return waitingTime?.timestamp ?: 0L
        }

        // 讀取已保存的次數
        suspend fun retryDelay(): Int =
            await(
                StorageHolder.dao().readCount(
                    retryCountKey,
                    0
                )
            )

        // 保存次數並返回該次數
        suspend fun retryCount(count: Int): Int {
            // The write is awaited before returning, so this finishes only after the storage call
            // completes. The argument comes back unchanged.
            await(
                StorageHolder.dao().writeCount(
                    retryCountKey,
                    count
                )
            )
            return count
        }
    }


    /**
     * The key is blank, the cooldown is read from the session header on every access (60 s when
     * absent), and the cap is fixed at 50.
     */
    internal class FallbackConfigA : ThrottleSettings() {
        override val key: String = ""

        override val cooldownSeconds: Long get() = AuthManager.instance.getCurrentSession()?.header?.primaryCooldown ?: 60L
        override val maxCount: Int get() = 50  // 廣告次數
    }

    internal class FallbackConfigB : ThrottleSettings() {
        override val key: String = ""

        /**
         * Same as FallbackConfigA except that it reads secondaryCooldown.
         */
        override val cooldownSeconds: Long get() = AuthManager.instance.getCurrentSession()?.header?.secondaryCooldown ?: 60L
        override val maxCount: Int get() = 50 //廣告次數
    }

    /**
     * Maps the A key names onto the store the primary throttler uses. ConfigKeysB does the same
     * with the B names for the secondary throttler.
     */
    class ConfigKeysA : AbstractCounterStore() {
        override val countKey = countKeyA
        override val timestampKey = timestampKeyA
        override val limitKey = limitKeyA
        override val storeName = storeNameA
    }

    class ConfigKeysB : AbstractCounterStore() {
        override val countKey = countKeyB
        override val timestampKey = timestampKeyB
        override val limitKey = limitKeyB
        override val storeName = storeNameB
    }
}
