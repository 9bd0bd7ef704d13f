package errorhandler.core.api

/** Where the app's caught errors go: the application delegate sets [errorCallback] at start. */
object ErrorHandler {
    @JvmField
    var errorCallback: ErrorCallback? = null
}
