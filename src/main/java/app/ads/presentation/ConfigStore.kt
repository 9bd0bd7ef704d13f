/*
 * Gives the shared counter store its store name and its count, limit and timestamp keys from
 * PresentAdsController, and exposes its count and timestamp reads and writes as suspend calls.
 */
package app.ads.presentation

internal class ConfigStore : RequestThrottler.AbstractCounterStore() {
    override fun getStoreName(): String = PresentAdsController.logPrefix
    override fun getCountKey(): String = PresentAdsController.placementName
    override fun getLimitKey(): String = PresentAdsController.tagPrefix
    override fun getTimestampKey(): String = PresentAdsController.tagSuffix

    /**
     * Each wrapper passes its value straight to the inherited accessor and returns that accessor's
     * result.
     */
    suspend fun readRemaining(): Int = readCount()
    suspend fun writeCountTo(value: Int): Int = writeCount(value)
    suspend fun readTimestampFrom(): Long = readTimestamp()
    suspend fun writeTimestampTo(value: Long): Long = writeTimestamp(value)
}
