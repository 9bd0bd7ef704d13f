package core.common.event.report.api

/**
 * The report API's start-up state: [isReady] is set once its start-up job ([CleanupDialog]) has been launched in
 * this process, so that the job runs only once.
 */
object ReportApi {
    @Volatile
    var isReady: Boolean = false
}
