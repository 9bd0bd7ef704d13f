package errorhandler.core.api

/** Receives the errors reported through [ErrorHandler]. */
interface ErrorCallback {
    fun onError(msg: String?, ex: Exception)
}
