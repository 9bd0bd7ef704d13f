package app.analytics.report

/** The config request's end with an error: noted as a failed attempt at [OnlineConfig.sessionTimestamp]. */
object RequestErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        OnlineConfig.logger.warn(e.toString())
        OnlineConfig.sessionTimestamp.set(System.currentTimeMillis())
    }
}
