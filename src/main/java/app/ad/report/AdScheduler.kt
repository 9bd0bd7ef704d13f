package app.ad.report

/**
 * The key names under which the ad report throttle ([AdSettings]) keeps its counters, and under which
 * [AdCloseConsumer] keeps the time of the last closed full-screen ad (the cooldown between ads counts from it).
 */
object AdScheduler {
    const val STORE_NAME = "ad_report_daily"
    const val COUNT_KEY = "ad_report_count"
    const val LIMIT_KEY = "ad_report_limit"
    const val TIMESTAMP_KEY = "ad_report_time"
    const val lastCloseKey = "ad_last_close_time"
}
