package app.ad.report

import android.os.Handler
import android.os.Looper
import app.ads.presentation.RequestThrottler
import app.events.EventLogs

/**
 * The key names under which the ad report throttle ([AdSettings]) keeps its counters, and under which
 * [AdCloseConsumer] keeps the time of the last closed full-screen ad (the cooldown between ads counts from it);
 * the throttle itself (remote settings [RemoteAdConfig], counters [AdSettings]) and the timer that runs
 * [AdReportCallback].
 */
object AdScheduler {
    const val STORE_NAME = "ad_report_daily"
    const val COUNT_KEY = "ad_report_count"
    const val LIMIT_KEY = "ad_report_limit"
    const val TIMESTAMP_KEY = "ad_report_time"
    const val lastCloseKey = "ad_last_close_time"

    private val throttler by lazy { RequestThrottler(RemoteAdConfig(), AdSettings(), EventLogs.createQuaternary()) }

    private val handler by lazy { Handler(Looper.getMainLooper(), AdReportCallback) }

    /** Waits for the throttle's cooldown since the last closed full-screen ad; true once it has passed. */
    suspend fun awaitReady(): Boolean = throttler.awaitCooldown()

    /** The wait (ms) before the next ad: the throttle's cooldown. */
    fun nextAd(): Long = throttler.settings.cooldownSeconds * 1000L

    /** Runs [AdReportCallback] again after [delayMs]. */
    fun schedule(delayMs: Long) {
        handler.sendEmptyMessageDelayed(0, delayMs)
    }
}
