package app.ad.ui

object ThrowableLogger : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
