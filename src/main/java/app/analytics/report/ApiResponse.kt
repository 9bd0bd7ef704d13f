package app.analytics.report

/**
 * The backend's answer to a config request: its [code] (200 for success), [status] message and the [data] it carries.
 */
class ApiResponse<T> {
    var code: Int = 0
    var status: String? = null
    var data: T? = null
}
