package app.crash

/** Error-level logging under a tag (the form the lifecycle tracker calls), written through [Log2]. */
object LogUtils {
    @JvmStatic
    fun logError(tag: String, msg: String) {
        Log2.create(tag).error(msg)
    }
}
