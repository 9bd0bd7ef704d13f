package app.analytics.report

/** Runs when the fetched config bundle has been stored: counts the load and logs it. */
object LoadedLogAction : () -> Unit {
    override fun invoke() {
        LoadCounter.count++
        OnlineConfig.logger.debug(LoadCounter.count.toString())
    }
}
