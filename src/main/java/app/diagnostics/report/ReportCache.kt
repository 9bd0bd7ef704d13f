package app.diagnostics.report

import app.analytics.report.OnlineConfig
import app.analytics.report.RequestSigner
import app.report.kafka.ReportEvent

/**
 * The device's activation record from the backend (`atActive/V1`), [EMPTY_ENTRY] until one is fetched
 * ([refreshEntry], by `ATOnlineUpdateWork`).
 */
object ReportCache {
    @JvmField
    val EMPTY_ENTRY: ReportEvent? = null

    @Volatile
    private var entry: ReportEvent? = EMPTY_ENTRY

    fun getEntry(): ReportEvent? = entry

    /** Asks the backend for the activation record with the signed device parameters; keeps it if it came. */
    fun refreshEntry() {
        val response = OnlineConfig.apiService.getActive(RequestSigner.sign(RequestSigner.buildBaseParams())).blockingFirst()
        if (response.code == 200 && response.data != null) entry = response.data
    }
}
