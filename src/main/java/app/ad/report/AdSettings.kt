package app.ad.report

import app.ads.presentation.RequestThrottler.AbstractCounterStore

/**
 * Key names for the counter store, taken from [AdScheduler].
 */
class AdSettings : AbstractCounterStore() {
    override fun getStoreName(): String = AdScheduler.STORE_NAME
    override fun getCountKey(): String = AdScheduler.COUNT_KEY
    override fun getLimitKey(): String = AdScheduler.LIMIT_KEY
    override fun getTimestampKey(): String = AdScheduler.TIMESTAMP_KEY
}
