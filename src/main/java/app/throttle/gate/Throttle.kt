/*
 * Decides whether a time-based gate stays closed, using a remote interval, a cached time and flags
 * kept in PreferenceStore. Listeners for session config and app events, and a validator registered
 * with TimeSourceRegistry, all lead into refresh, which writes its result to enabled and
 * enabledState. intervalMillis stays at -1 until the session listener sets it, and while it is
 * negative refresh yields true unless an earlier branch applies.
 */
package app.throttle.gate

import app.lib.base.kit.storage.prefs.PreferenceStore
import app.crash.Log2
import app.config.cache2.AppProxy
import app.analytics.report.AuthManager
import app.analytics.report.ApiConfigBundle as PopupHost
import app.account.settings.RemoteConfig
import app.codec.base64.Base64Decoder
import app.nettime.TimeCache
import app.nettime.TimeSourceRegistry
import app.nettime.TimeValidator
import ByteStrings.holder.Cache2
import androidx.lifecycle.Observer
import app.codec.bytes.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object Throttle {

    val storageKey =
        xorDecrypt(byteArrayOf(), 82).toString(Charsets.UTF_8)
    var intervalMillis = -1L
    val enabledState = Cache2(true)
    var enabled = AtomicBoolean(true)

    /**
     * Returns true once at least intervalMillis has passed since the cached time, or whenever the
     * interval is zero; with now of zero it reuses the last stored answer, and each result is
     * stored under Keys.storeKey.
     */
    fun shouldAllow(now: Long): Boolean {

        val savedTime = TimeCache.getCachedTime()
        val interval = intervalMillis

        // For interval 60,000, savedTime 1,000 and now 61,000, the sum is 60,000 - 60,000 = 0, so
        // raw is true; a savedTime of 0 makes it false.
        val raw = savedTime != 0L && (interval - (now - savedTime)) <= 0
        val updateTime = if (interval == 0L) true
        else if (now == 0L) PreferenceStore.getBoolean(Keys.storeKey, false)
        else raw

        Log2.log("$storageKey${ByteStringDecoder.decode(byteArrayOf(), 107)}$updateTime${Base64Decoder.decodeBase64WithKey(byteArrayOf(), 69)}${intervalMillis}]")
        PreferenceStore.putBoolean(Keys.storeKey, updateTime)
        return updateTime
    }

    @Synchronized
    fun refresh(refreshHour: Long) {
        // Once enabled holds false, this branch produces false again on every later call.
        val disallow = if (AppProxy.isSimulator() || !enabled.get())
            false
        else if (PreferenceStore.getBoolean(Keys.enabledKey, false)) {
            Log2.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 205))
            false
        } else if (intervalMillis < 0) {
            Log2.log("$storageKey${Base64Decoder.decodeBase64WithKey(byteArrayOf(), 201)}${intervalMillis}]")
            true
        } else if (PreferenceStore.getLong(Keys.intervalKey, -1) != intervalMillis) {
            PreferenceStore.putLong(Keys.intervalKey, intervalMillis)
            !shouldAllow(refreshHour)
        } else if (PreferenceStore.getBoolean(Keys.storeKey, false)) {
            Log2.log(
                "$storageKey${ByteStringDecoder.decode(byteArrayOf(), 104)}$intervalMillis]"
            )
            false
        } else {
            !shouldAllow(refreshHour)
        }
        enabled.set(disallow)
        enabledState.value = disallow
        Log2.log("${ByteStringDecoder.decode(byteArrayOf(), 162)}$enabled")
    }

    fun register() {
        AuthManager.sessionCache.addListener(IntervalListener)
        AppProxy.events.addListener(EnabledListener)

        TimeSourceRegistry.register(storageKey, CooldownCheck)
        refresh(0)
    }

    private object EnabledListener : Observer<kotlin.Boolean> {
        override fun onChanged(value: kotlin.Boolean) {
            if (value) refresh(0)
        }
    }

    private object IntervalListener : Observer<PopupHost?> {
        override fun onChanged(value: PopupHost?) {
            val newHeader: RemoteConfig = value?.header ?: return
            // ttl is read as seconds, so "3600" gives 3,600,000 ms, and a value that does not
            // parse falls back to 86,400,000 ms.
            intervalMillis = (newHeader.ttl.toLongOrNull() ?: 86400) * 1000
            refresh(0)
        }
    }

    private object CooldownCheck : TimeValidator {
        /**
         * Refreshes with the caller's timestamp only after AppProxy is initialized; in both cases
         * it returns the opposite of the current enabled flag.
         */
        override fun validate(timestamp: Long) =
            if (AppProxy.isInitialized) {
                refresh(timestamp)
                !enabled.get()
            } else !enabled.get()
    }
}
