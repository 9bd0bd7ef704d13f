package app.config.model

/** The network speed test's setting in the online config: the address of the file that the test downloads. */
class TaskDataResponse {
    var downloadUrl: String? = null
}
