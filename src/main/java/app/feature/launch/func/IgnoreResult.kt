package app.feature.launch.func

/** A result handler that drops the result (for calls made only for their effect). */
object IgnoreResult : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
