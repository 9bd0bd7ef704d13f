package app.ads.presentation

import app.analytics.report.AuthManager
import app.crash.Log2

/**
 * The uploads of the ad task reports ([ReportSender]: to the session's report address). [checkStatus] logs their
 * state: whether the session has a report address and how many tasks it holds.
 */
object UploadQueue {
    private val logger = Log2.logger(UploadQueue::class.java.simpleName)

    fun checkStatus() {
        val extras = AuthManager.instance.getCurrentSession()?.extras
        logger.info("report address: ${!extras?.getToken().isNullOrEmpty()}, tasks: ${extras?.items?.size ?: 0}")
    }
}
