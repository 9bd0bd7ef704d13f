package app.ad.ui

/** A feed source's callback, as [DebugCallback] implements it: its retries, warnings, messages and failures. */
interface ExtendedCallback {
    fun onRetry()
    fun onPause()
    fun onResume()
    fun onWarning(message: String)
    fun onStop()
    fun onError(message: Any?)
    fun onMessage(json: String)
    fun onFailure(message: Any?)
}
