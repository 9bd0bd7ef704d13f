package app.analytics.report

/** How many times the online config has been loaded in this run. */
object LoadCounter {
    @JvmField
    var count = 0
}
